package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.remoting.ActionWithMergeId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.actions.DynamicActionsIdHolder
import com.jetbrains.rd.ide.model.ActionModel

/** Turns actions into the models a client knows them by. */
class BackendActionConverter(private val session: ClientAppSession) {
  /** How actions are converted; [isPopup] for a popup menu. */
  class Options(val isPopup: Boolean)

  /** The model of [action]; null for a separator (the client draws sections itself). */
  fun createModel(action: AnAction, options: Options): ActionModel? {
    if (action is Separator) return null
    val id = (action as? CompositeIdWrapperGroup)?.id
             ?: BackendActionIdProvider.getId(action, session)
             ?: (action as? ActionWithMergeId)?.mergeId
             ?: session.service<DynamicActionsIdHolder>().getOrCreateId(action)
    return ActionModel(id, action is ActionGroup)
  }
}
