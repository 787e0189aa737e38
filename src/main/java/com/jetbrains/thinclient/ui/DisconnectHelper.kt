package com.jetbrains.thinclient.ui

import com.intellij.openapi.components.serviceOrNull
import com.jetbrains.thinclient.actions.connection.GuestDropConnectionInternalAction
import com.jetbrains.thinclient.link.LinkConnectionLoop

/** Ends the client's connection. */
object DisconnectHelper {
  /** Stops following links and closes the client's wire sockets at once. */
  fun forceDisconnect() {
    serviceOrNull<LinkConnectionLoop>()?.terminate()
    GuestDropConnectionInternalAction.terminateWireTransport()
  }
}
