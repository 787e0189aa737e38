package com.jetbrains.rdserver.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.nio.channels.SocketChannel

/** Opens a client's socket and hands it to [onConnected]. */
class SocketConnector(private val onConnected: (SocketChannel) -> Unit) {
  suspend fun connect(address: InetSocketAddress) {
    val channel = withContext(Dispatchers.IO) { SocketChannel.open(address) }
    onConnected(channel)
  }
}
