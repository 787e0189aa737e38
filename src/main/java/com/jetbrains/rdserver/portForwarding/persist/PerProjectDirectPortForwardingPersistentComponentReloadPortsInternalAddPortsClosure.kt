/*
 * Stateless suspend function object: each invocation passes the given ForwardedPortInfo to
 * saveDirectPort on the PortForwardingPersistentManager instance.
 */
package com.jetbrains.rdserver.portForwarding.persist

internal class PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalAddPortsClosure :
  suspend (ForwardedPortInfo) -> Unit {

  override suspend operator fun invoke(info: ForwardedPortInfo) {
    PortForwardingPersistentManager.getInstance().saveDirectPort(info)
  }
}
