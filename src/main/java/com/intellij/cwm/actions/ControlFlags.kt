package com.intellij.cwm.actions

/** Control flags of the action code: plain stored values (null until first set). */
object ControlFlags {
  private var flags: IntArray? = null

  fun flags(): IntArray? = flags

  fun updateFlags(value: IntArray) {
    flags = value
  }
}
