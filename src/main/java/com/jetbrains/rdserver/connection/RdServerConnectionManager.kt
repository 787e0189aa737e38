package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.connection.ConnectionSession
import com.intellij.platform.split.connection.server.ConnectionResult

/** The host's client connections: for each client the result of its connection, and each session's install info. */
class RdServerConnectionManager {
  class ConnectionHolder(val result: ConnectionResult)

  class ClientEntry(val connectionHolder: ConnectionHolder)

  class InstallInfo(val anonymizedInstallId: String)

  class Clients {
    fun forClient(clientId: ClientId): ClientEntry = error("No connection of client ${clientId.value}")
  }

  val clients = Clients()

  fun installInfo(session: ConnectionSession): InstallInfo = error("No install info for the session")
}
