package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.connection.ConnectionSession
import com.intellij.platform.split.connection.server.ConnectionResult
import java.util.concurrent.ConcurrentHashMap

/** The host's client connections: for each client the result of its connection, and each session's install info. */
class RdServerConnectionManager {
  class ConnectionHolder(val result: ConnectionResult)

  class ClientEntry(val connectionHolder: ConnectionHolder)

  class InstallInfo(val anonymizedInstallId: String)

  class Clients {
    private val entries = ConcurrentHashMap<ClientId, ClientEntry>()

    fun forClient(clientId: ClientId): ClientEntry = entries[clientId] ?: error("No connection of client ${clientId.value}")

    internal fun put(clientId: ClientId, entry: ClientEntry) {
      entries[clientId] = entry
    }
  }

  val clients = Clients()
  private val installIds = ConcurrentHashMap<ConnectionSession, String>()

  /** Records the connection of [clientId], accepted as [result], from the install [anonymizedInstallId]. */
  fun register(clientId: ClientId, result: ConnectionResult, anonymizedInstallId: String) {
    clients.put(clientId, ClientEntry(ConnectionHolder(result)))
    result.connectionSession?.let { installIds[it] = anonymizedInstallId }
  }

  fun installInfo(session: ConnectionSession): InstallInfo =
    InstallInfo(installIds[session] ?: error("No install info for the session"))
}
