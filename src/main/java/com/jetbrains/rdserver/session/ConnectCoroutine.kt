package com.jetbrains.rdserver.session

import kotlinx.coroutines.CoroutineScope
import java.net.InetSocketAddress

/** Creates a coroutine body that passes the given address to [SocketConnector.connect] */
internal fun SocketConnector.connectCoroutine(address: InetSocketAddress): suspend CoroutineScope.() -> Unit = {
  connect(address)
}
