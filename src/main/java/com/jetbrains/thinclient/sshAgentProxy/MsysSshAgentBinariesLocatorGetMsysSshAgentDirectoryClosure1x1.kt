/*
 * Copies the bundled Windows agent binaries into the isolated agent's directory on first use, and
 * skips the copy once the agent binary is already there.
 */
package com.jetbrains.thinclient.sshAgentProxy

import org.jetbrains.intellij.build.dependencies.BuildDependenciesCommunityRoot
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.CoroutineScope

/** Copies the MSYS agent binaries (ssh-agent, ssh-add and their DLLs) from the installation's bin/win into [sshAgentTargetDir]. */
internal class MsysSshAgentBinariesLocatorGetMsysSshAgentDirectoryClosure1x1(
  private val sshAgentTargetDir: Path,
  private val buildDependenciesCommunityRoot: BuildDependenciesCommunityRoot,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Precondition: agentName() is non-null only on Windows, so off Windows the !! throws; an
    // existing agent binary counts as a finished copy.
    if (Files.exists(sshAgentTargetDir.resolve(IsolatedSshAgentConnector.agentName()!!))) return
    Files.createDirectories(sshAgentTargetDir)
    val source = buildDependenciesCommunityRoot.communityRoot.resolve("bin").resolve("win")
    // use closes the directory stream; only names starting with ssh- or msys- are copied, and
    // REPLACE_EXISTING overwrites any files left by an earlier run that stopped before the agent
    // binary was copied.
    Files.list(source).use { files ->
      files.filter { it.fileName.toString().let { n -> n.startsWith("ssh-") || n.startsWith("msys-") } }
        .forEach { Files.copy(it, sshAgentTargetDir.resolve(it.fileName), StandardCopyOption.REPLACE_EXISTING) }
    }
  }
}
