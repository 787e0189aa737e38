/*
 * Suspending function object that, only when the isolated SSH agent connector reports an agent
 * name, runs a block built from the target directory and community root on the IO dispatcher.
 */
package com.jetbrains.thinclient.sshAgentProxy

import java.nio.file.Path

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.intellij.build.dependencies.BuildDependenciesCommunityRoot

/**
 * Both constructor values are forwarded unchanged to that block.
 */
internal class MsysSshAgentBinariesLocatorGetMsysSshAgentDirectoryClosure(
    private val sshAgentTargetDir: Path,
    private val buildDependenciesCommunityRoot: BuildDependenciesCommunityRoot
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do when the connector yields no value
        IsolatedSshAgentConnector.agentName() ?: return

        // withContext suspends the caller until the block completes on Dispatchers.IO.
        withContext(
            Dispatchers.IO,
            MsysSshAgentBinariesLocatorGetMsysSshAgentDirectoryClosure1x1(sshAgentTargetDir, buildDependenciesCommunityRoot)
        )
    }
}
