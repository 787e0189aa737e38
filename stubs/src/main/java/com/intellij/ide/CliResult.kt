// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide

/** The outcome of a command line: its exit code and the message to print. */
class CliResult(val exitCode: Int, val message: String?) {
  override fun toString() = "CliResult(exitCode=$exitCode, message=$message)"

  companion object {
    @JvmField val OK = CliResult(0, null)
  }
}
