package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.thinclient.getFrontendAppSessionOrNull

/** Whether this process runs as a client connected to a backend. */
object ThinClientConnectionState {
  /** The session of the connection to the backend; null when this process is not a connected client. */
  @JvmStatic
  fun flags(): ClientAppSession? = getFrontendAppSessionOrNull()
}
