// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide

import com.intellij.openapi.application.ApplicationStarter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** Routes a command line forwarded from another launch to the starter named by its first argument. */
object CommandLineProcessor {
  class Result(val future: Deferred<CliResult>)

  @OptIn(DelicateCoroutinesApi::class)
  @JvmStatic
  fun processExternalCommandLine(args: List<String>, currentDirectory: String?): Result {
    val starter = args.firstOrNull()?.let { ApplicationStarter.findStarter(it) }
      ?: return Result(CompletableDeferred(CliResult(1, "No starter for the command line " + args)))
    return Result(GlobalScope.async { starter.processExternalCommandLine(args, currentDirectory) })
  }
}
