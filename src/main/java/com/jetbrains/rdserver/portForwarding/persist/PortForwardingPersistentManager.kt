package com.jetbrains.rdserver.portForwarding.persist

import com.intellij.openapi.components.service
import java.util.concurrent.CopyOnWriteArraySet

/** A host port forwarded to clients, as kept across sessions. */
data class ForwardedPortInfo(val targetPortNumber: Int, val name: String? = null)

/** A client port forwarded to the host, as kept across sessions. */
data class ReverseForwardedPortInfo(val targetPortNumber: Int, val counterpartPortNumber: Int? = null, val name: String? = null)

/** Keeps the forwarded ports that are to be forwarded again when a client reconnects. */
class PortForwardingPersistentManager {
  val directPorts: MutableSet<ForwardedPortInfo> = CopyOnWriteArraySet()
  val reversePorts: MutableSet<ReverseForwardedPortInfo> = CopyOnWriteArraySet()

  fun saveDirectPort(info: ForwardedPortInfo) { directPorts.add(info) }

  fun removeDirectPort(info: ForwardedPortInfo) { directPorts.remove(info) }

  fun saveReversePort(info: ReverseForwardedPortInfo) { reversePorts.add(info) }

  fun removeReversePort(info: ReverseForwardedPortInfo) { reversePorts.remove(info) }

  companion object {
    @JvmStatic
    fun getInstance(): PortForwardingPersistentManager = service()
  }
}
