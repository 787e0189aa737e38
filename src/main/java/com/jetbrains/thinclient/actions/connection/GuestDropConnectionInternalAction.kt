/*
 * Internal action that closes the client's wire sockets at once when invoked. It uses the same
 * visibility rule as the short-time variant, which also calls the companion's
 * terminateWireTransport.
 */
package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.platform.split.connection.W.n.W.d
import com.intellij.platform.split.connection.n.f
import com.intellij.util.application
import com.jetbrains.rdclient.client.isConnected

/**
 * File-level logger for GuestDropConnectionInternalAction, used only by terminateWireTransport.
 */
private val logger: Logger = logger<GuestDropConnectionInternalAction>()

/** Also see [GuestDropConnectionForShortTimeInternalAction] */
internal class GuestDropConnectionInternalAction : DumbAwareAction() {
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    e.presentation.isVisible = application.isInternal && ClientSessionsUtil.getCurrentSession(application).isConnected.value
  }

  override fun actionPerformed(e: AnActionEvent) {
    terminateWireTransport()
  }

  companion object {
    // Forcibly closes the sockets under the client's wire channels; the wire then finds itself lost.
    fun terminateWireTransport() {
      // Maps each transport's W() to d. mapNotNull skips null results, but a non-null value of
      // another type throws ClassCastException.
      val open = f.d.W().transports.W().mapNotNull { it.W() as d? }
      // The count is logged before any call to j(), for example "closing 2 wire socket(s)". An
      // empty list still logs "closing 0".
      logger.info("closing ${open.size} wire socket(s)")
      // j() is called in list order. If one call throws, the remaining entries are left untouched.
      open.forEach { it.j() }
    }
  }
}
