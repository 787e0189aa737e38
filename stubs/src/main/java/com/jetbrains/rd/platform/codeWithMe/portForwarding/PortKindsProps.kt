// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
// Extension-property form of the port kinds.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

val PortConfiguration.isPerClientReversedForwardedPort: Boolean
  @JvmName("perClientReversed") get() = isPerClientReversedForwardedPort(this)

val PortConfiguration.isExposedPort: Boolean
  @JvmName("exposed") get() = isExposedPort(this)
