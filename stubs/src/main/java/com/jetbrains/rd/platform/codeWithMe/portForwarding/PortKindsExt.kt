// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
// Extension-function form of the port kinds.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

fun PortConfiguration.isGlobalForwardedPort(): Boolean = isGlobalForwardedPort(this)

fun PortConfiguration.isPerClientDirectForwardedPort(): Boolean = isPerClientDirectForwardedPort(this)

fun PortConfiguration.isPerClientReversedForwardedPort(): Boolean = isPerClientReversedForwardedPort(this)

fun PortConfiguration.isExposedPort(): Boolean = isExposedPort(this)
