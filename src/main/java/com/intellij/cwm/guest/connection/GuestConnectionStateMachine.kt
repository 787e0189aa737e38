package com.intellij.cwm.guest.connection

import com.intellij.platform.split.connection.state2.machine.ConnectionStateMachine
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.CoroutineScope

/** The guest's connection state machine: every accepted state goes to the guest's dialogs. */
internal class GuestConnectionStateMachine(scope: CoroutineScope) : ConnectionStateMachine(scope) {
  // created on first use: the base class starts collecting states before this class is initialised
  private val handler by lazy { GuestConnectionHandler(getScope()) }

  override val logTag: String = "Guest"

  override suspend fun updateState(state: ConnectionStateKind) = handler.onConnectionStateChanged(state)

  override suspend fun terminate(exitCode: Int, message: String?) = publishState(ConnectionStateKind.Terminated(exitCode, message))
}
