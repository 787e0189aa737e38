package com.intellij.platform.split.connection.n

import java.net.InetSocketAddress

/** A connection the client found for a link: the host's endpoints to open wire channels to. */
class l(private val endpoints: List<InetSocketAddress>) {
  fun W(): List<InetSocketAddress> = endpoints
}
