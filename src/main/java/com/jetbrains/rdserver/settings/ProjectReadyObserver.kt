/*
 * Waits, for the service's lifetime, until the client's settings model reports this project as
 * ready, then completes the service's endpoint-connected signal once.
 */
package com.jetbrains.rdserver.settings

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rd.util.reactive.adviseUntil
import com.jetbrains.rdserver.core.protocol

internal class ProjectReadyObserver(
  private val project: Project,
  private val service: BackendPerClientSettingsStorageService
) {
  fun observe() {
    val projectId = project.rdProjectId
    val projectIsReadySignal = service.appSession.protocol.settingsModel.projectIsReady
    val lifetime = service.serviceLifetime
    // Completes the endpoint connection once this project is reported ready, then stops listening
    projectIsReadySignal.adviseUntil(lifetime) { event ->
      if (event.newValueOpt == true && projectId == event.key) {
        service.endpointConnected.complete(Unit)
        true
      }
      else {
        false
      }
    }
  }
}
