/*
 * Internal action that drops the client's wire connection for fifteen seconds. It is visible only
 * in internal mode while the current session is connected. Triggering it launches a coroutine that
 * calls x.A.W(true) and x.A.k(Duration.ZERO), closes the transports through
 * GuestDropConnectionInternalAction, then waits for the duration. A finally block calls
 * x.A.W(false), so that call runs whether the wait completes or the coroutine is cancelled.
 */
package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.platform.split.connection.n.W.x
import com.intellij.platform.split.connection.n.f
import com.intellij.util.application
import com.jetbrains.rdclient.client.isConnected
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Also see [GuestDropConnectionInternalAction] */
internal class GuestDropConnectionForShortTimeInternalAction : DumbAwareAction() {
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    // Both conditions must hold. A disconnected session hides the action even in internal mode.
    e.presentation.isVisible = application.isInternal && ClientSessionsUtil.getCurrentSession(application).isConnected.value
  }

  override fun actionPerformed(e: AnActionEvent) {
    // DELAY_SECONDS gives a 15-second window.
    disableConnectionForSpecifiedDuration(DELAY_SECONDS.seconds)
  }

  companion object {
    private const val DELAY_SECONDS = 15

    /**
     * Returns at once without waiting, because the work runs in a coroutine launched on
     * f.d.W().W().
     */
    fun disableConnectionForSpecifiedDuration(duration: Duration) {
      f.d.W().W().launch {
        try {
          // W(true) comes before the transports are terminated, so it is already in effect when
          // the sockets close.
          x.A.W(true)
          x.A.k(Duration.ZERO)
          GuestDropConnectionInternalAction.terminateWireTransport()

          // Keep the toggle set for the requested duration; it is reset in finally.
          delay(duration)
        }
        finally {
          // Also runs if any call in the try block throws, so W(true) is never left without its
          // matching W(false).
          x.A.W(false)
        }
      }
    }
  }
}
