package com.jetbrains.rdserver.session

import com.intellij.openapi.client.ClientSession
import com.intellij.platform.split.connection.W.n.W.Transports
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of a client session bound to a platform-level session.
 *
 * @param session a corresponding platform-level [ClientSession]
 */
abstract class ClientSessionBase(
  val session: ClientSession,
) {
  protected abstract val connectionManager: ConnectionManager

  /** The wire transports this client's session runs over. */
  val transports = Transports()

  init {
    sessions[session] = this
  }

  companion object {
    private val sessions = ConcurrentHashMap<ClientSession, ClientSessionBase>()

    fun getSession(session: ClientSession): ClientSessionBase = sessions[session] ?: error("No client session base for ${session.clientId}")
  }
}
