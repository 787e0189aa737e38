// Stand-in for the host IDE platform (not on Maven Central): application starters, only the members this project calls.
package com.intellij.openapi.application

import com.intellij.ide.plugins.PluginDescriptors

/** A command the launcher runs: `<appStarter id=".." implementation=".."/>` in plugin.xml; the id is the command. */
interface ApplicationStarter {
  val isHeadless: Boolean get() = true

  fun premain(args: List<String>) {}

  fun main(args: List<String>) {}

  fun canProcessExternalCommandLine(): Boolean = false

  companion object {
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
