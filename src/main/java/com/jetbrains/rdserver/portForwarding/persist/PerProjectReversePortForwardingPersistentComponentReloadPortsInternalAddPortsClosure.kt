/*
 * Stateless suspend function that saves each reverse-forwarded port info it receives through the
 * shared persistent manager instance.
 */
package com.jetbrains.rdserver.portForwarding.persist

internal class PerProjectReversePortForwardingPersistentComponentReloadPortsInternalAddPortsClosure :
  suspend (ReverseForwardedPortInfo) -> Unit {

  override suspend fun invoke(info: ReverseForwardedPortInfo) {
    PortForwardingPersistentManager.getInstance().saveReversePort(info)
  }
}
