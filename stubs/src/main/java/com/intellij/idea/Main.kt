// Stand-in for the host IDE launcher (not on Maven Central): runs the starter registered for the first argument.
@file:JvmName("Main")

package com.intellij.idea

import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.ModernApplicationStarter
import kotlinx.coroutines.runBlocking
import kotlin.system.exitProcess

/** `Main <command> [args...]`: runs the starter registered under `<command>` with the whole argument list. */
fun main(args: Array<String>) {
  val code = run(args.toList())
  if (code != 0) exitProcess(code)
}

/** Runs the command in [args]; returns the process exit code (1 when no starter is registered for it). */
fun run(args: List<String>): Int {
  val command = args.firstOrNull()
  val starter = command?.let { ApplicationStarter.findStarter(it) }
  if (starter == null) {
    System.err.println(if (command == null) "Usage: Main <command> [args...]" else "Unknown command: $command")
    return 1
  }
  starter.premain(args)
  if (starter is ModernApplicationStarter) runBlocking { starter.start(args) } else starter.main(args)
  return 0
}
