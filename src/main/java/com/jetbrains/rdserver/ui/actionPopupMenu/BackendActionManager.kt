package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.ActionPopupMenu
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehavior
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.util.Disposer
import com.jetbrains.rdserver.actions.BackendActionConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A client's action manager: its popup menus are shown by the client, from the models sent to it. */
class BackendActionManager(internal val session: ClientAppSession) : ActionManager() {
  internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  init {
    Disposer.register(session) { scope.cancel() }
  }

  override fun createActionPopupMenu(place: String, group: ActionGroup): ActionPopupMenu = ActionPopupMenuProvider(place, group, this)

  fun createActionEvent(presentation: Presentation, dataContext: DataContext, place: String): AnActionEvent =
    AnActionEvent(dataContext, presentation, place)

  /** Whether [action] goes to the client: not if only the client's own frontend handles it, nor if it has no model. */
  fun actionFilter(action: AnAction, converter: BackendActionConverter, options: BackendActionConverter.Options): Boolean =
    (action as? ActionRemoteBehaviorSpecification)?.behavior != ActionRemoteBehavior.FrontendOnly && converter.createModel(action, options) != null

  companion object {
    fun getInstance(session: ClientAppSession): BackendActionManager = session.service()
  }
}
