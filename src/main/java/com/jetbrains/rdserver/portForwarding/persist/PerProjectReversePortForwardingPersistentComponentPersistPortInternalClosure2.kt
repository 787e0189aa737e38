/*
 * Holds one reverse-forwarded port's info, and saves that port through the shared persistent
 * manager whenever it is invoked with a coroutine scope.
 */
package com.jetbrains.rdserver.portForwarding.persist

import kotlinx.coroutines.CoroutineScope

internal class PerProjectReversePortForwardingPersistentComponentPersistPortInternalClosure2(
  private val portInfo: ReverseForwardedPortInfo
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    PortForwardingPersistentManager.getInstance().saveReversePort(portInfo)
  }
}
