package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.MutableStateFlow

/** The client's connection state and the binder that starts its connections. */
class ConnectionRegistry {
  val connectionFlow = MutableStateFlow(ConnectionState.NOT_TERMINATED)

  companion object {
    @JvmStatic val instance = ConnectionRegistry()
    @JvmStatic val binder = ConnectionBinder(instance)
  }
}
