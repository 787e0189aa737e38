package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.n.f
import com.intellij.platform.split.connection.state.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The client's services that live outside any session. */
class ClientServices private constructor() {
  private val client = Client()

  fun client(): Client = client

  /** The client side of the connection. */
  class Client {
    /** The client's split connection. */
    fun splitConnection(): f = f.d
  }

  /** Receives the connection states that the UI falls back on while no session shows them. */
  class FallbackHandler {
    private val lastState = MutableStateFlow<ConnectionState?>(null)

    /** The last state handled; null before the first. */
    val state: StateFlow<ConnectionState?> get() = lastState

    fun handle(state: ConnectionState) {
      lastState.value = state
    }
  }

  companion object {
    val instance: ClientServices = ClientServices()
    val fallbackHandler: FallbackHandler = FallbackHandler()
  }
}
