package com.intellij.platform.split.connection.server.client

import com.intellij.platform.split.connection.server.ConnectionResult
import com.intellij.cwm.connection.ConnectionSession

/** The handshake of a connection: who the client proved to be. */
class Handshake(val principal: Any?)

/** A connection whose client authenticated itself in [handshake]. */
class AuthenticatedConnection(connectionSession: ConnectionSession?, val handshake: Handshake?) : ConnectionResult(connectionSession)
