package com.jetbrains.thinclient.connection.handler

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.CoroutineScope

/** Reacts to the states a connection passes through; [scope] is the connection's. */
abstract class ConnectionStateHandler(protected val scope: CoroutineScope) {
  abstract suspend fun onConnectionStateChanged(state: ConnectionStateKind)
}
