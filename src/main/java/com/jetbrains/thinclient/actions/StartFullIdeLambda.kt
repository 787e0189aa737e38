package com.jetbrains.thinclient.actions

import com.intellij.openapi.actionSystem.AnActionEvent

internal class StartFullIdeLambda(
  private val action: OpenFullIdeFromEmbeddedFrontendProcessAction,
  private val event: AnActionEvent,
) {

  suspend fun invokeSuspend() {
    // Starts the full IDE only while the action's guard flag is set
    if ( ! OpenFullIdeFromEmbeddedFrontendProcessAction.isGuardEnabled() ) return
    action.startFullIde(event.project)
  }
}
