package com.jetbrains.rdserver.ports

/** Chooses the port the remote-dev host listens on; 0 lets the system pick a free one. */
interface PortProvider {
  fun getPort(): Int
}

/** Always the given port (the `-p` option). */
class FixedPortProvider(private val port: Int) : PortProvider {
  override fun getPort(): Int = port
}

/** The port chosen when none is given: any free port. */
object DefaultPortSelection : PortProvider {
  override fun getPort(): Int = 0
}

object HostPorts {
  val DEFAULT: PortProvider = DefaultPortSelection
}

typealias PortSelection = PortProvider
typealias HostPort = PortProvider
typealias FixedPort = FixedPortProvider
