package com.jetbrains.thinclient.connection

import com.intellij.platform.split.connection.W.p
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.flow.MutableStateFlow

/** A client's session with a host: it lasts for [lifetime] and runs over [transport]. */
class ClientSession(
  val lifetime: Lifetime,
  val transport: p,
  val connectionDetails: ConnectionDetails,
  val pingTracker: PingTracker = PingTracker(),
) {
  /** How the session reached its host: the link type, the host's id and the transport kind. */
  class ConnectionDetails(val linkType: String, val hostId: String, val transportKind: String)

  /** The last round-trip times to the host in milliseconds, measured directly and through the UI thread; null until measured. */
  class PingTracker {
    val pingDirect = MutableStateFlow<Long?>(null)
    val pingUiThread = MutableStateFlow<Long?>(null)
  }
}
