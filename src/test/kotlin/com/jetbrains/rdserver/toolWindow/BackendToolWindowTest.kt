/*
 * Checks tool windows that BackendServerToolWindowManager creates for one client of a project.
 * Such a window takes its content from its factory, reflects show and activate calls into the
 * client's BeToolWindow state, and is disposed when its lifetime ends. Creating a window again for
 * the same client and id disposes the old one, and ending the old lifetime then leaves the new
 * window alone. A factory that reports itself not applicable makes the window unavailable later,
 * asynchronously.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectImpl
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.ui.content.Content
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.identityOnly
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import javax.swing.JLabel
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BackendToolWindowTest {
  /**
   * The factory says the window is not available and adds a single content titled Build output.
   * The window title therefore comes from the content, while stripeTitle comes from the model.
   */
  private class BuildFactory : ToolWindowFactory {
    override fun shouldBeAvailable(project: Project) = false
    override fun createToolWindowContent(project: Project, toolWindow: ToolWindow) =
      toolWindow.contentManager.addContent(Content("build", JLabel(), "Build output"))
  }

  @Test
  fun `a client's tool window takes its factory's content and drives the client's model through the manager`() {
    val project = ProjectImpl("p", null)
    val session = RemoteProjectSessionImpl(RemoteAppSessionImpl(ClientId("guest-tw"), ClientKind.GUEST, identityOnly<IProtocol>()), project)
    // The model starts as Shown so the test can see availability override it.
    val model = BeToolWindow().apply { title.text.set("Build"); state.set(BeToolWindowState.Shown) }
    val lifetime = LifetimeDefinition()
    val manager = ToolWindowManager.getInstance(project) as BackendServerToolWindowManager
    val window = manager.createClientToolWindow("Build", session, model, BuildFactory(), lifetime)

    assertFalse(window.isAvailable)
    // Because shouldBeAvailable is false, the model's Shown turns into Hidden at creation.
    assertEquals(BeToolWindowState.Hidden, model.state.valueOrNull)
    assertFalse(window.isVisible)

    assertEquals("Build output", window.title)
    assertEquals("Build", window.stripeTitle)
    window.show(null)
    // show makes the window visible without activating it; only activate moves the model to
    // Active.
    assertTrue(window.isVisible && !window.isActive)
    window.activate(null, true, false)
    assertTrue(window.isActive)
    assertEquals(BeToolWindowState.Active, model.state.valueOrNull)

    lifetime.terminate()
    assertTrue(window.isDisposed)
  }

  @Test
  fun `a tool window made again for the same client and id replaces the old one, whose end leaves the new one alone`() {
    val project = ProjectImpl("p2", null)
    val session = RemoteProjectSessionImpl(RemoteAppSessionImpl(ClientId("guest-tw2"), ClientKind.GUEST, identityOnly<IProtocol>()), project)
    val manager = ToolWindowManager.getInstance(project) as BackendServerToolWindowManager
    val oldLifetime = LifetimeDefinition()
    val old = manager.createClientToolWindow("Build", session, BeToolWindow(), null, oldLifetime)
    // This uses the same id, Build, and the same session as old, and the manager disposes old
    // straight away.
    val new = manager.createClientToolWindow("Build", session, BeToolWindow(), null, LifetimeDefinition())
    assertTrue(old.isDisposed)

    // Ending the replaced window's lifetime afterwards must not dispose the window that took its
    // place.
    oldLifetime.terminate()
    assertFalse(new.isDisposed)
  }

  @Test
  fun `a tool window whose factory is not applicable to the project becomes unavailable`() {
    val project = ProjectImpl("p3", null)
    val session = RemoteProjectSessionImpl(RemoteAppSessionImpl(ClientId("guest-tw3"), ClientKind.GUEST, identityOnly<IProtocol>()), project)
    val manager = ToolWindowManager.getInstance(project) as BackendServerToolWindowManager
    val notApplicable = object : ToolWindowFactory {
      // Only the suspend check says no, so availability drops after that check finishes rather
      // than at creation.
      override suspend fun isApplicableAsync(project: Project) = false
    }
    val window = manager.createClientToolWindow("Build", session, BeToolWindow(), notApplicable, LifetimeDefinition())
    // Polls every 10 ms for up to 5 seconds; the test fails with a timeout if the window stays
    // available.
    runBlocking { withTimeout(5000) { while (window.isAvailable) delay(10) } }
  }
}
