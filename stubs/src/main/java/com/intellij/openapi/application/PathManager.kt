// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application

import java.nio.file.Path

/** The IDE's directories, from the `idea.*.path` system properties, else under the user's home. */
object PathManager {
  private fun path(property: String, default: () -> String) = System.getProperty(property) ?: default()

  @JvmStatic fun getHomePath(): String = path("idea.home.path") { System.getProperty("user.dir") }
  @JvmStatic fun getConfigPath(): String = path("idea.config.path") { "${System.getProperty("user.home")}/.config/idea" }
  @JvmStatic fun getSystemPath(): String = path("idea.system.path") { "${System.getProperty("user.home")}/.cache/idea" }
  @JvmStatic fun getLogPath(): String = path("idea.log.path") { "${getSystemPath()}/log" }
  @JvmStatic fun getHomeDir(): Path = Path.of(getHomePath())
  @JvmStatic fun getConfigDir(): Path = Path.of(getConfigPath())
  @JvmStatic fun getOriginalConfigDir(): Path = getConfigDir()
  @JvmStatic fun getSystemDir(): Path = Path.of(getSystemPath())
  @JvmStatic fun getLogDir(): Path = Path.of(getLogPath())
}
