package com.intellij.cwm.actions

/** Supplies an int array (a table of flags), null when there is none. */
fun interface ArrayProvider {
  fun provide(): IntArray?
}
