// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.diagnostic

/** Runs [block]; an exception is logged as an error and gives null. */
inline fun <T> Logger.runAndLogException(block: () -> T): T? =
  try {
    block()
  }
  catch (e: Exception) {
    error(e)
    null
  }
