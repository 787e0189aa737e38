package com.intellij.platform.split.connection.transport.handler

import com.intellij.platform.split.connection.state.ConnectionResult
import java.security.cert.X509Certificate

/** Decides whether a connection may go on, e.g. whether the peer's certificates are trusted. */
internal interface ConnectionController {
  suspend fun certificateCheck(controller: ConnectionController, certificates: List<X509Certificate>): ConnectionResult
}
