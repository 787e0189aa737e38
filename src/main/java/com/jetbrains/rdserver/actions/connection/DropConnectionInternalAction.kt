/*
 * An internal action that cuts the transports of remote client sessions, and is shown only in
 * internal mode while at least one remote session is connected.
 */
package com.jetbrains.rdserver.actions.connection

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.W.n.W.d
import com.intellij.util.application
import com.jetbrains.rdserver.core.isConnected
import com.jetbrains.rdserver.session.ClientSessionBase
import org.jetbrains.annotations.ApiStatus

internal class DropConnectionInternalAction : AnAction() {
  companion object {
    val logger = Logger.getInstance(Companion::class.java)

    // Forcibly closes the wire transports of every remote client session.
    @ApiStatus.Internal
    fun terminateWireTransport() {
      logger.info("")
      for (session in application.sessions(ClientKind.REMOTE)) {
        // Each remote session is resolved to its ClientSessionBase and each of its transports is
        // processed; the nullable cast and safe calls turn a null result into a no-op.
        for (transport in ClientSessionBase.getSession(session).transports.W()) {
          (transport.W().W().W() as d?)?.W()?.j()
        }
      }
    }
  }

  override fun getActionUpdateThread(): ActionUpdateThread {
    // The update check runs on a background thread.
    return ActionUpdateThread.BGT
  }

  override fun update(e: AnActionEvent) {
    val presentation = e.presentation
    // With two remote sessions where only one is connected, the action stays visible.
    presentation.isVisible = application.isInternal &&
                             application.sessions(ClientKind.REMOTE).any { it.isConnected.value }
  }

  override fun actionPerformed(e: AnActionEvent) {
    // The work lives in the companion, so it can run without an action event.
    terminateWireTransport()
  }
}
