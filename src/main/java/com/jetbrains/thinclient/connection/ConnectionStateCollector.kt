package com.jetbrains.thinclient.connection

import com.intellij.platform.split.connection.W.x
import com.intellij.platform.split.connection.n.G.n
import com.jetbrains.thinclient.launch.ClientServices
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector<T>(
  private val handler: ConnectionHandler,
) : FlowCollector<x> {

  override suspend fun emit(value: x) {
    // Report the mapped connection state first, then pass the raw state on.
    ClientServices.fallbackHandler.handle(n.W(value))
    handler.onWireStateChanged(value)
  }
}
