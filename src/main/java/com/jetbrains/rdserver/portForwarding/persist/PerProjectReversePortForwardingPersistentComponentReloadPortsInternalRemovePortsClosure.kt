/*
 * Stateless suspend function that hands each reverse-forwarded port info it receives to the shared
 * persistent manager's removeReversePort.
 */
package com.jetbrains.rdserver.portForwarding.persist

internal class PerProjectReversePortForwardingPersistentComponentReloadPortsInternalRemovePortsClosure :
  suspend (ReverseForwardedPortInfo) -> Unit {

  override suspend fun invoke(info: ReverseForwardedPortInfo) {
    PortForwardingPersistentManager.getInstance().removeReversePort(info)
  }
}
