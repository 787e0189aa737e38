// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.text

/** Null for an empty string (and, with [nullizeSpaces], for a blank one). */
fun String?.nullize(nullizeSpaces: Boolean = false): String? =
  if (this == null || isEmpty() || nullizeSpaces && isBlank()) null else this
