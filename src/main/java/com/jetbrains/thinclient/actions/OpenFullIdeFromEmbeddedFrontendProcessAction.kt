package com.jetbrains.thinclient.actions

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.openapi.project.Project
import com.jetbrains.thinclient.diagnostics.ThinClientConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** In a frontend process embedded in the IDE's installation, opens the project in the full IDE: a new IDE process. */
class OpenFullIdeFromEmbeddedFrontendProcessAction : DumbAwareAction() {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  override fun actionPerformed(e: AnActionEvent) {
    scope.launch { StartFullIdeLambda(this@OpenFullIdeFromEmbeddedFrontendProcessAction, e).invokeSuspend() }
  }

  /** Starts the IDE's launcher from this installation (same Java, same class path) on the project's directory. */
  suspend fun startFullIde(project: Project?): Process = withContext(Dispatchers.IO) {
    val java = ProcessHandle.current().info().command().orElse(System.getProperty("java.home") + "/bin/java")
    val command = listOf(java, "-cp", System.getProperty("java.class.path"), "com.intellij.idea.Main") + listOfNotNull(project?.basePath)
    ProcessBuilder(command).inheritIO().start()
  }

  companion object {
    /** The full IDE is started only from a frontend process, that is while this process is a client of a backend. */
    @JvmStatic
    fun isGuardEnabled(): Boolean = ThinClientConnectionState.flags() != null
  }
}
