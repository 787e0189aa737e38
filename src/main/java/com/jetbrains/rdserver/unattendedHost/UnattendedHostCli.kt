package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import org.apache.commons.cli.HelpFormatter
import org.apache.commons.cli.Options
import java.io.PrintWriter
import java.io.StringWriter
import java.net.InetAddress

/** A value read for an option, with the reason it was not given on the command line (or null). */
data class OptionWithError(val value: String, val error: String? = null)

internal fun buildNoLobbyStarterCliOptions(): Options = UnattendedStarterUtil.buildCommonRemoteModeCliOptions()

/** The error and the usage, as the result that makes the application exit. */
internal fun printHelpAndExitWithError(message: String, options: Options): CliResult {
  val usage = StringWriter()
  HelpFormatter().printHelp(PrintWriter(usage), 100, UnattendedHostStarter.cliPrefix, null, options, 2, 4, null, true)
  return CliResult(1, message + "\n" + usage)
}

internal fun prettyPrintLinks(direct: String, https: String?, second: String?, errors: List<String>) {
  val lines = listOfNotNull(direct, https, second) + errors
  val width = lines.maxOf { it.length } + 4
  println("*".repeat(width))
  lines.forEach { println("* $it") }
  println("*".repeat(width))
}

/** This machine's name as seen by clients; fails when it cannot be resolved. */
internal val sshHostAddress: String
  get() = runCatching { InetAddress.getLocalHost().canonicalHostName }.getOrElse { throw IllegalStateException(it.message, it) }

internal val userName: String
  get() = System.getProperty("user.name") ?: throw IllegalStateException("user.name is not set")
