// Stand-in for the backend UI DSL (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.bedsl.util

object BeUtil {
  /** Undoes the host's UI scaling (the stand-in runs unscaled). */
  fun descale(value: Int): Int = value
}
