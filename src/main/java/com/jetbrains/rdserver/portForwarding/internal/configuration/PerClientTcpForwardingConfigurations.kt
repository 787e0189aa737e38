package com.jetbrains.rdserver.portForwarding.internal.configuration

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration

/** Settings of a per-client TCP forwarding: the port number wanted on the other side. */
data class TcpForwardingAttributes(val preferredPortNumber: Int)

/** A host port forwarded to one client. */
class PerClientTcpForwardingConfigurationImpl(val attributes: TcpForwardingAttributes) :
  PortConfiguration.TcpForwarding(PortConfiguration.TcpForwardingType.PER_CLIENT)

/** A client port forwarded to the host. */
class PerClientTcpReversedForwardingConfigurationImpl(val attributes: TcpForwardingAttributes) :
  PortConfiguration.TcpForwarding(PortConfiguration.TcpForwardingType.PER_CLIENT_REVERSED)
