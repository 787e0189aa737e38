package com.intellij.platform.split.connection.n

import com.intellij.platform.split.connection.W.n.W.Transports
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The client's link to a host: the scope the connection work runs in, the socket layers of the wires opened on it, and
 * whether the client has connected on the current link (a new link starts over).
 */
class ClientLink {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  /** The socket layers of the client's wire channels. */
  val transports: Transports = Transports()

  @Volatile
  var connectedBefore: Boolean = false
    private set

  fun W(): CoroutineScope = scope

  fun W(connectedBefore: Boolean) {
    this.connectedBefore = connectedBefore
  }

  override fun toString(): String = "ClientLink(connectedBefore=$connectedBefore)"
}
