package com.jetbrains.rdserver.portForwarding.persist

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Keeps a project's forwarded host ports in [PortForwardingPersistentManager]. */
class PerProjectDirectPortForwardingPersistentComponent {
  suspend fun persistPortInternal(portInfo: ForwardedPortInfo) {
    coroutineScope { launch(block = PerProjectDirectPortForwardingPersistentComponentPersistPortInternalClosure2(portInfo)) }
  }

  /** Makes the kept ports equal to [ports]: saves the new ones and drops the ones gone. */
  suspend fun reloadPortsInternal(ports: Collection<ForwardedPortInfo>) {
    val kept = PortForwardingPersistentManager.getInstance().directPorts.toSet()
    val add = PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalAddPortsClosure()
    val remove = PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalRemovePortsClosure()
    for (info in ports) if (info !in kept) add(info)
    for (info in kept) if (info !in ports) remove(info)
  }
}
