/*
 * Both ways of starting end in processExternalCommandLine, which does its file work on the IO
 * dispatcher. start then runs a further closure on the default dispatcher, whatever the result.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.PathManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.file.Path

// Registers this backend's location: creates the given directory, links the IDE home into it, then exits
class UnattendedRegisterBackendLocationStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {
    val result = processExternalCommandLine(args, null)
    result.message?.let { System.err.println(it) }
    withContext(Dispatchers.Default) { UnattendedRegisterBackendLocationStarterStartClosure2()(this) }
  }

  override fun canProcessExternalCommandLine(): Boolean = true

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
    // The first argument is the command name, shown in the usage text; the second is the
    // directory.
    val location = args.getOrNull(1) ?: return CliResult(1, "Usage: ${args.firstOrNull()} <directory>")
    // With current directory /home/u and location backends this gives /home/u/backends; an
    // absolute location replaces the base, and a null directory resolves against the process's
    // own.
    val userProvidedDist = Path.of(currentDirectory ?: "").resolve(location)
    val ideHome = Path.of(PathManager.getHomePath()).toAbsolutePath()
    return withContext(Dispatchers.IO) {
      val dist = UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure2(userProvidedDist)(this)
      // The link is named after the IDE home's last segment: a home of /opt/ide gives dist/ide.
      UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure3(dist.resolve(ideHome.fileName), ideHome)(this)
      CliResult.OK
    }
  }
}
