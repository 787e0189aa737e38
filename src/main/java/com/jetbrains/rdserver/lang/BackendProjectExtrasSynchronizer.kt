/*
 * When the service is created, it starts a coroutine in its lifetime's scope. That coroutine hands
 * a fresh ProjectExtrasModel and the client's project session to a closure, whose work lasts as
 * long as that scope.
 */
package com.jetbrains.rdserver.lang

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.codeWithMe.model.ProjectExtrasModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.toolWindow.coroutineScope
import kotlinx.coroutines.launch

/** Per client project session: keeps the session's [ProjectExtrasModel] synchronised while the session lives. */
class BackendProjectExtrasSynchronizer(session: ClientProjectSession) : LifetimedService() {
  init {
    // Runs during construction, so the launch happens as soon as the service exists.
    projectSessionInitialized(session)
  }

  private fun projectSessionInitialized(session: ClientProjectSession) {
    val closure = BackendProjectExtrasSynchronizerProjectSessionInitializedClosure(session, ProjectExtrasModel())
    serviceLifetime.coroutineScope.launch { closure(this) }
  }
}
