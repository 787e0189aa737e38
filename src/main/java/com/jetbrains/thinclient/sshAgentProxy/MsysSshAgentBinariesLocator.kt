package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.progress.runBlockingCancellable
import org.jetbrains.intellij.build.dependencies.BuildDependenciesCommunityRoot
import java.nio.file.Path

/** Where the MSYS ssh-agent binaries of the isolated agent are: unpacked into the system directory on first use. */
object MsysSshAgentBinariesLocator {
  fun getMsysSshAgentDirectory(): Path {
    val directory = PathManager.getSystemDir().resolve("msys-ssh-agent")
    runBlockingCancellable {
      MsysSshAgentBinariesLocatorGetMsysSshAgentDirectoryClosure(directory, BuildDependenciesCommunityRoot(Path.of(PathManager.getHomePath())))(this)
    }
    return directory
  }
}
