package com.jetbrains.rdserver.portForwarding

object PortForwardingConfiguration {
  /** Port numbers that may be forwarded (0 means "any free port" and is not one of them). */
  val validPortsRange: IntRange = 1..65535
}
