/*
 * Stateless suspend function object that mirrors the add variant: each invocation passes the given
 * ForwardedPortInfo to the manager's removeDirectPort.
 */
package com.jetbrains.rdserver.portForwarding.persist

internal class PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalRemovePortsClosure :
  suspend (ForwardedPortInfo) -> Unit {

  override suspend operator fun invoke(info: ForwardedPortInfo) {
    PortForwardingPersistentManager.getInstance().removeDirectPort(info)
  }
}
