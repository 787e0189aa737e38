package com.jetbrains.rdserver.session

import com.intellij.openapi.client.ClientSession

/**
 * Base of a client session bound to a platform-level session.
 *
 * @param session a corresponding platform-level [ClientSession]
 */
abstract class ClientSessionBase(
  val session: ClientSession,
) {
  protected abstract val connectionManager: ConnectionManager

  companion object
}
