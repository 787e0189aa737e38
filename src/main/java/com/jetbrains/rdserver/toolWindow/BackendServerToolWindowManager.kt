/*
 * Keeps each client's tool windows in a map keyed by client id and tool window id, pairing every
 * BackendToolWindow with its client model. Show, hide and activate set the state on the calling
 * client's model for that id, skipping this when the client has no such window; activate also runs
 * the base manager's activation. An entry's window is disposed when it is replaced, unregistered
 * or its lifetime ends.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.impl.ToolWindowManagerImpl
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

/**
 * The project's tool-window manager on the backend: besides the host's own tool windows it keeps each client's
 * [BackendToolWindow]s and their client models; show/hide/activate act on the tool window of the current [ClientId].
 */
class BackendServerToolWindowManager(@Suppress("unused") private val project: Project) : ToolWindowManagerImpl() {
  private class ClientToolWindow(val window: BackendToolWindow, val model: BeToolWindow)

  private val clientWindows = ConcurrentHashMap<Pair<ClientId, String>, ClientToolWindow>()

  /** Creates the tool window [id] of [session]'s client, shown through [model]. */
  fun createClientToolWindow(id: String, session: ClientProjectSession, model: BeToolWindow, factory: ToolWindowFactory?,
                             lifetime: Lifetime): BackendToolWindow {
    val window = BackendToolWindow(id, session, model, factory, lifetime)
    val entry = ClientToolWindow(window, model)
    /**
     * A second window with the same client and id replaces the first, which is disposed at once.
     */
    clientWindows.put(session.clientId to id, entry)?.let { Disposer.dispose(it.window.disposable) }
    /**
     * Removes only if the map still holds this entry, so a window already replaced or unregistered
     * is not disposed twice and its successor is left alone.
     */
    lifetime.onTermination { if (clientWindows.remove(session.clientId to id, entry)) Disposer.dispose(window.disposable) }
    window.init()
    return window
  }

  private fun setState(id: String, state: BeToolWindowState) {
    clientWindows[ClientId.current to id]?.model?.state?.set(state)
  }

  /**
   * False when the calling client has no such window or its state has no value yet.
   */
  fun isActiveToolWindow(id: String): Boolean =
    clientWindows[ClientId.current to id]?.model?.state?.valueOrNull == BeToolWindowState.Active

  fun showToolWindow(id: String) = setState(id, BeToolWindowState.Shown)

  fun hideToolWindow(id: String, hideSide: Boolean) = setState(id, BeToolWindowState.Hidden)

  override fun activateToolWindow(id: String, runnable: Runnable?, autoFocusContents: Boolean) {
    setState(id, BeToolWindowState.Active)
    super.activateToolWindow(id, runnable, autoFocusContents)
  }

  fun unregisterToolWindow(id: String) = unregister(ClientId.current, id)

  private fun unregister(clientId: ClientId, id: String) {
    clientWindows.remove(clientId to id)?.let { Disposer.dispose(it.window.disposable) }
  }

  /** The host's own tool window [id]. */
  fun getHostToolWindow(id: String): ToolWindow? = getToolWindow(id)
}
