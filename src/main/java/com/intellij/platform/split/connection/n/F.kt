package com.intellij.platform.split.connection.n

import com.jetbrains.thinclient.connection.ClientSession

/** Statistics helpers of a connection. */
object F {
  /** How the client reaches the host (the transport kind), as the statistics report it. */
  fun W(details: ClientSession.ConnectionDetails): String = details.transportKind
}
