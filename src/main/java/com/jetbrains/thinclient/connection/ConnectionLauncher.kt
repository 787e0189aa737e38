package com.jetbrains.thinclient.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.W.p
import com.jetbrains.codeWithMe.model.CodeWithMeConnectionExtModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.session.ConnectionRefused
import com.jetbrains.thinclient.session.ConnectionResult
import com.jetbrains.thinclient.session.ThinClientLauncher
import com.jetbrains.thinclient.util.coroutineScope
import java.util.UUID

/** Starts a client session for a join link (the launcher API of `launch.ConnectionLauncher` is another thing). */
object ConnectionLauncher {
  /** A session over a new transport when the link names a reachable host and port; [ConnectionRefused] otherwise. */
  suspend fun connect(arguments: ConnectionFlowArguments): ConnectionResult {
    val lifetime = LifetimeDefinition()
    val url = arguments.url
    if (ThinClientConnector.connect(lifetime, ConnectionInfo(url), null) == null) {
      lifetime.terminate()
      return ConnectionRefused()
    }
    val transport = p(url.host, UUID.randomUUID().toString(), ClientId(arguments.userName))
    val session = ClientSession(lifetime, transport, ClientSession.ConnectionDetails(url.scheme, url.host, "tcp"))
    ConnectionBinder.setUp(lifetime.coroutineScope, CodeWithMeConnectionExtModel(), session)
    // what the host tells about the connection and its product is not known here: the licensed set-up refuses to run without it
    return ThinClientLauncher(lifetime, session, NamedValue(url.host))
  }
}
