// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.diagnostic

/** The value of a successful result; a failure is logged as an error and gives null. */
fun <T> Result<T>.getOrLogException(logger: Logger): T? = onFailure { logger.error(it) }.getOrNull()
