// Stand-in for the host IDE platform (not on Maven Central): application starters, only the members this project calls.
package com.intellij.openapi.application

import com.intellij.ide.plugins.PluginDescriptors

/** A command the launcher runs: `<appStarter id=".." implementation=".."/>` in plugin.xml; the id is the command. */
interface ApplicationStarter {
  val isHeadless: Boolean get() = true

  /** Where [main] runs: [NOT_IN_EDT], [NON_MODAL] or [ANY_MODALITY] on the UI thread. */
  val requiredModality: Int get() = NON_MODAL

  fun premain(args: List<String>) {}

  fun main(args: List<String>) {}

  fun canProcessExternalCommandLine(): Boolean = false

  /** Handles a command line forwarded from another launch while this application runs. */
  suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): com.intellij.ide.CliResult =
    throw UnsupportedOperationException("$javaClass does not process external command lines")

  companion object {
    const val NOT_IN_EDT: Int = 0
    const val NON_MODAL: Int = 1
    const val ANY_MODALITY: Int = 2

    /** The starter registered under [command], created afresh; null when none is. */
    @JvmStatic
    fun findStarter(command: String): ApplicationStarter? =
      PluginDescriptors.elements("appStarter").firstOrNull { it["id"] == command }?.get("implementation")?.let {
        Class.forName(it).getDeclaredConstructor().apply { isAccessible = true }.newInstance() as ApplicationStarter
      }
  }
}

/** A starter whose work is a coroutine. */
abstract class ModernApplicationStarter : ApplicationStarter {
  final override fun main(args: List<String>) = throw UnsupportedOperationException("Use start(args)")

  abstract suspend fun start(args: List<String>)
}
