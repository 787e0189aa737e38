// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

sealed class ServerSocketPortState {
  class Assigned(val port: Int) : ServerSocketPortState()
  object NotAssigned : ServerSocketPortState()
  class FailedToAssign(val reason: String) : ServerSocketPortState()
}
