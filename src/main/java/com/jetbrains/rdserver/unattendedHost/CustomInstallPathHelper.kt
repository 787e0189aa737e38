package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.PathManager
import java.nio.file.Files

/** Checks the IDE home the host runs from. */
object CustomInstallPathHelper {
  fun checkPath() {
    check(Files.isDirectory(PathManager.getHomeDir())) { "IDE home does not exist: " + PathManager.getHomePath() }
  }
}
