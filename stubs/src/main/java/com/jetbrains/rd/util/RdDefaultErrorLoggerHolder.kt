// Stand-in for an rd-core member newer than 2023.2.0 (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.util

/** The rd logger that errors without a logger of their own go to. */
object RdDefaultErrorLoggerHolder {
  val defaultErrorLogger: Logger get() = getLogger("RdDefaultErrorLogger")
}
