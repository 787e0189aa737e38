/*
 * Exposes a shared logger and a suspending connect call that runs a ConnectionRunner on the IO
 * dispatcher and returns its possibly null result.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.n.l
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThinClientConnector {

  private val log: Logger = Logger.getInstance(ThinClientConnector::class.java)

  /**
   * JvmStatic lets Java callers use getLogger as a static method.
   */
  @JvmStatic
  fun getLogger(): Logger {
    return log
  }

  suspend fun connect(
    transportLifetime: Lifetime,
    connectionSettings: ConnectionInfo,
    progressWindow: ConnectionProgressWindow?,
  ): l? {
    return withContext(Dispatchers.IO) {
      ConnectionRunner(connectionSettings, transportLifetime, progressWindow).connect()
    }
  }
}
