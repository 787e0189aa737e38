/*
 * Builds a context-menu description for one action group and publishes it to the UI automation
 * protocol of a single client session. The suspending closure picks a data context, expands the
 * group's children in a filtered update session, converts the group to a model, and then sets the
 * menu property, to null if the group has no id.
 */
package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.ide.DataManager
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.impl.PresentationFactory
import com.intellij.openapi.actionSystem.impl.Utils
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.uIAutomationInteractionModel
import com.jetbrains.rd.ide.model.AsyncActionGroupExpandResponse
import com.jetbrains.rd.ide.model.BeActionMenu
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rdserver.actions.BackendActionConverter
import com.jetbrains.rdserver.actions.BackendActionIdProvider
import com.jetbrains.rdserver.actions.BackendAsyncActionHost
import com.jetbrains.rdserver.actions.dumpUpdateSessionCaches
import com.jetbrains.rdserver.core.protocol
import java.awt.Component
import kotlinx.coroutines.CoroutineScope

internal class BackendActionManagerCreateActionPopupMenuGetComponentShowClosure1x1x1(
  private val outer: ActionPopupMenuProvider,
  private val invoker: Component,
  private val manager: BackendActionManager,
  private val place: String,
  private val session: ClientAppSession,
  private val popupContext: BePopupPositionContext
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val presentationFactory = PresentationFactory()
    // Uses the provider's stored data context when one is present, otherwise the invoker
    // component's context.
    val dataContext = if (outer.dataContext != null) outer.dataContext!!.get() else DataManager.getInstance().getDataContext(invoker)
    val contextAUG = Utils.createAsyncDataContext(dataContext!!)
    val event = manager.createActionEvent(Presentation(), contextAUG, place)
    val converter = BackendAsyncActionHost.getInstance(session).converter
    val options = BackendActionConverter.Options(true)

    // The action filter decides which actions the session expands; the three values come from the
    // lambda's result.
    val (expandedActionsWithChildren, displayTexts, extendedTooltips) = Utils.withSuspendingUpdateSession(
      event,
      presentationFactory,
      { action -> manager.actionFilter(action, converter, options) }
    ) { updateSession ->
      updateSession.expandedChildrenEx(outer.actionGroup)
      // Runs after the group is expanded, and its return value is the lambda's result that the
      // line above destructures.
      dumpUpdateSessionCaches(updateSession, session, converter, options, outer.actionGroup)
    }

    // If no model is produced, this returns without setting the menu property, so its previous
    // value stays.
    val model = converter.createModel(outer.actionGroup, options) ?: return

    // Without a registered id for the group the context menu is cleared
    val actionMenu = BackendActionIdProvider.getId(outer.actionGroup, session)?.let {
      BeActionMenu(model, AsyncActionGroupExpandResponse(
        expandedActionsWithChildren, displayTexts, extendedTooltips), place, popupContext)
    }

    // Receives null when the group had no id, and a full menu otherwise.
    session.protocol.uIAutomationInteractionModel.contextMenu.set(actionMenu)
  }
}
