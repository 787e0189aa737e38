package com.intellij.platform.split.connection.server

import com.intellij.cwm.connection.ConnectionSession
import kotlinx.coroutines.flow.MutableStateFlow

/** Status of an accepted connection. */
sealed class ConnectionStatus {
  data object Open : ConnectionStatus()
}

/** The connection was closed (by either side). */
data object ClosedStatus : ConnectionStatus()

/** A connection the server accepted: the session it belongs to and its status. */
open class ConnectionResult(val connectionSession: ConnectionSession?) {
  val connectionStatus = MutableStateFlow<ConnectionStatus>(ConnectionStatus.Open)
}
