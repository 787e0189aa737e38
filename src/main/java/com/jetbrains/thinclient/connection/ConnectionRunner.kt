package com.jetbrains.thinclient.connection

import com.intellij.platform.split.connection.n.l
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException

/** Finds the host's endpoints for a link while [lifetime] lasts, showing progress in [progressWindow] when there is one. */
class ConnectionRunner(
  private val info: ConnectionInfo,
  private val lifetime: Lifetime,
  private val progressWindow: ConnectionProgressWindow?,
) {
  /** The endpoints of the link's host and port; null when the link names no host or port, the host is unknown or the lifetime ended. */
  fun connect(): l? {
    val uri = info.uri()
    val host = uri.host ?: return null
    if (uri.port < 0 || !lifetime.isAlive) return null
    progressWindow?.text = host
    return try {
      l(InetAddress.getAllByName(host).map { InetSocketAddress(it, uri.port) })
    }
    catch (_: UnknownHostException) {
      null
    }
  }
}
