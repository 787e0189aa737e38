/*
 * Builds a small action group, expands it inside a suspending update session and checks what
 * dumpUpdateSessionCaches reports: presentations by registered action id, each group's children,
 * and actions attached inline to another's presentation. The guest session runs over an
 * identityOnly protocol, so any call on it other than hashCode, equals or toString would throw.
 * The inline action is never registered; the assertion expects it under the dynamic id that the
 * session's DynamicActionsIdHolder gives that object.
 */
package com.jetbrains.rdserver.actions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.ex.ActionUtil
import com.intellij.openapi.actionSystem.impl.PresentationFactory
import com.intellij.openapi.actionSystem.impl.Utils
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehavior
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.jetbrains.rd.actions.DynamicActionsIdHolder
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class DumpUpdateSessionCachesTest {
  private class Plain(text: String) : AnAction(text) { override fun actionPerformed(e: AnActionEvent) {} }

  private class WithInline(private val inline: AnAction) : AnAction("one") {
    /**
     * update puts inlineAction under INLINE_ACTIONS in the presentation; the last assertion
     * expects it listed as the inline child of one.
     */
    override fun update(e: AnActionEvent) { e.presentation.putClientProperty(ActionUtil.INLINE_ACTIONS, listOf(inline)) }
    override fun actionPerformed(e: AnActionEvent) {}
  }

  private class FrontendOnly : AnAction("front"), ActionRemoteBehaviorSpecification {
    /**
     * Declared FrontendOnly, so the dump is expected to leave this action out of the group's
     * children.
     */
    override val behavior = ActionRemoteBehavior.FrontendOnly
    override fun actionPerformed(e: AnActionEvent) {}
  }

  @Test
  fun `dumps presentations, group children and inline actions, leaving out separators and frontend-only actions`() = runBlocking {
    val session = RemoteAppSessionImpl(ClientId("guest-dump"), ClientKind.GUEST, identityOnly<IProtocol>())
    val inlineAction = Plain("inline")
    val one = WithInline(inlineAction)
    val group = DefaultActionGroup(one, Separator.getInstance(), FrontendOnly())
    // Registration gives the group and one the ids the dump reports; FrontendOnly and the inline
    // action stay unregistered.
    ActionManager.getInstance().registerAction("Test.DumpGroup", group)
    ActionManager.getInstance().registerAction("Test.One", one)
    val converter = BackendAsyncActionHost.getInstance(session).converter
    val options = BackendActionConverter.Options(true)
    val event = AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "test")

    // The group is expanded in this same session before the dump, so the dump has its children and
    // their presentations to report.
    val (presentations, children, inline) = Utils.withSuspendingUpdateSession(event, PresentationFactory(), { true }) { updateSession ->
      updateSession.expandedChildrenEx(group)
      dumpUpdateSessionCaches(updateSession, session, converter, options, group)
    }

    // one comes before the group; the group's text is null because this DefaultActionGroup was
    // built without a name.
    assertEquals(listOf("Test.One" to "one", "Test.DumpGroup" to null), presentations.map { it.id to it.presentation.text })
    // The separator and FrontendOnly are absent, leaving one as the group's only child.
    assertEquals(listOf("Test.DumpGroup" to listOf("Test.One")), children.map { g -> g.id to g.children.map { it.id } })
    // getOrCreateId is asked for the same object, so it must give the id the dump used.
    val inlineId = session.service<DynamicActionsIdHolder>().getOrCreateId(inlineAction)
    assertEquals(listOf("Test.One" to listOf(inlineId)), inline.map { g -> g.id to g.children.map { it.id } })
  }
}
