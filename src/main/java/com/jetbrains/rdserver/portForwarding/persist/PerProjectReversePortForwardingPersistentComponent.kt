package com.jetbrains.rdserver.portForwarding.persist

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Keeps a project's client ports forwarded to the host in [PortForwardingPersistentManager]. */
class PerProjectReversePortForwardingPersistentComponent {
  suspend fun persistPortInternal(portInfo: ReverseForwardedPortInfo) {
    coroutineScope { launch(block = PerProjectReversePortForwardingPersistentComponentPersistPortInternalClosure2(portInfo)) }
  }

  /** Makes the kept ports equal to [ports]: saves the new ones and drops the ones gone. */
  suspend fun reloadPortsInternal(ports: Collection<ReverseForwardedPortInfo>) {
    val kept = PortForwardingPersistentManager.getInstance().reversePorts.toSet()
    val add = PerProjectReversePortForwardingPersistentComponentReloadPortsInternalAddPortsClosure()
    val remove = PerProjectReversePortForwardingPersistentComponentReloadPortsInternalRemovePortsClosure()
    for (info in ports) if (info !in kept) add(info)
    for (info in kept) if (info !in ports) remove(info)
  }
}
