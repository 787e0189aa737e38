package com.intellij.platform.split.connection.W.n.W

import com.jetbrains.rd.util.lifetime.Lifetime
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.SocketChannel

/** Opens the client's wire channels to the host's endpoints; a channel is closed when its lifetime ends. */
class j(private val lifetime: Lifetime) {
  @Volatile
  private var endpoints: List<InetSocketAddress> = emptyList()

  /** The endpoints to try, in order. */
  fun W(endpoints: List<InetSocketAddress>) {
    this.endpoints = endpoints
  }

  /** A channel to the first endpoint that answers, closed when [channelLifetime] (or the connector's lifetime) ends. */
  fun W(channelLifetime: Lifetime): WireChannel {
    var failure: IOException? = null
    for (endpoint in endpoints) {
      val socket = try {
        SocketChannel.open(endpoint)
      }
      catch (e: IOException) {
        failure = e
        continue
      }
      val layer = d(socket)
      Lifetime.intersect(channelLifetime, lifetime).onTermination { if (socket.isOpen) layer.j() }
      return WireChannel("${endpoint.hostString}:${endpoint.port}", layer)
    }
    throw failure ?: IOException("no endpoint to connect to")
  }
}

/** A wire channel: its [name] and the socket layer under it. */
class WireChannel(val name: String, private val layer: d) {
  /** The socket layer. */
  fun W(): TransportLayer = layer
}
