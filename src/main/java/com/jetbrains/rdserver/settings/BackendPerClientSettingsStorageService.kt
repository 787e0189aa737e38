package com.jetbrains.rdserver.settings

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.util.idea.LifetimedService
import kotlinx.coroutines.CompletableDeferred

/** Settings storage of one client: usable once the client has reported a project ready ([endpointConnected]). */
class BackendPerClientSettingsStorageService(val appSession: ClientAppSession) : LifetimedService() {
  val endpointConnected: CompletableDeferred<Unit> = CompletableDeferred()

  /** Waits for the client to report [project] ready. */
  fun observeProject(project: Project) = ProjectReadyObserver(project, this).observe()
}
