/*
 * Suspend function object that stores one ForwardedPortInfo and, when invoked, passes it to
 * saveDirectPort on the PortForwardingPersistentManager instance.
 */
package com.jetbrains.rdserver.portForwarding.persist

import kotlinx.coroutines.CoroutineScope

internal class PerProjectDirectPortForwardingPersistentComponentPersistPortInternalClosure2(
  private val portInfo: ForwardedPortInfo
) : suspend (CoroutineScope) -> Unit {

  /**
   * The coroutine scope argument is not used.
   */
  override suspend operator fun invoke(scope: CoroutineScope) {
    PortForwardingPersistentManager.getInstance().saveDirectPort(portInfo)
  }
}
