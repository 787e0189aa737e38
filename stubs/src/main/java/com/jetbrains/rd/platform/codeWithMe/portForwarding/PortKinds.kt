// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
// Plain-function form of the port kinds (the extension forms are in PortKindsExt.kt and PortKindsProps.kt).
package com.jetbrains.rd.platform.codeWithMe.portForwarding

fun isGlobalForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.type == PortConfiguration.TcpForwardingType.GLOBAL

fun isPerClientDirectForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.type == PortConfiguration.TcpForwardingType.PER_CLIENT

fun isPerClientReversedForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.type == PortConfiguration.TcpForwardingType.PER_CLIENT_REVERSED

fun isExposedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.UrlExposure
