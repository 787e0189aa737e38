/*
 * Checks that showing a popup menu built through the client's BackendActionManager sends the
 * expanded action group to the client on the UI automation contextMenu signal. The message carries
 * the action ids, the place, the presentations and the group structure.
 */
package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.client.ClientKind
import com.jetbrains.ide.model.uiautomation.uIAutomationInteractionModel
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.BeActionMenu
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.swing.JPanel
import kotlin.test.Test
import kotlin.test.assertEquals

class BackendActionManagerPopupMenuTest {
  private class Rerun : AnAction("Rerun") { override fun actionPerformed(e: AnActionEvent) {} }

  @Test
  fun `showing a client's popup menu sends the expanded group to the client`() {
    val protocol = identityOnly<IProtocol>()
    val session = RemoteAppSessionImpl(ClientId("guest-menu"), ClientKind.GUEST, protocol)
    val rerun = Rerun()
    val group = DefaultActionGroup(rerun)
    // Both actions are registered so the sent menu can refer to them by id, and those ids are what
    // the assertions read.
    ActionManager.getInstance().registerAction("Test.MenuGroup", group)
    ActionManager.getInstance().registerAction("Test.Rerun", rerun)
    val sent = CompletableFuture<BeActionMenu>()
    val lifetime = LifetimeDefinition()
    // The menu arrives asynchronously, so it is caught into a future, and null values are skipped.
    protocol.uIAutomationInteractionModel.contextMenu.advise(lifetime) { if (it != null) sent.complete(it) }

    // The popup is created for the place RunPopup, and that place travels with the menu sent to
    // the client.
    BackendActionManager.getInstance(session).createActionPopupMenu("RunPopup", group).component.show(JPanel(), 3, 4)

    val menu = sent.get(10, TimeUnit.SECONDS)
    lifetime.terminate()
    assertEquals("Test.MenuGroup" to "RunPopup", menu.group.id to menu.place)
    // The presentations list the Rerun action first and the group last. The group has no text
    // because the DefaultActionGroup was created without one.
    assertEquals(listOf("Test.Rerun" to "Rerun", "Test.MenuGroup" to null), menu.content.presentations.map { it.id to it.presentation.text })
    assertEquals(listOf("Test.MenuGroup" to listOf("Test.Rerun")), menu.content.children.map { g -> g.id to g.children.map { it.id } })
  }
}
