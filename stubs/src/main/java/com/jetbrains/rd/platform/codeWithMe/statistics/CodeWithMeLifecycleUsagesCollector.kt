// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.statistics

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger

/** Usage statistics of shared sessions; the stand-in writes the events to the log. */
object CodeWithMeLifecycleUsagesCollector {
  object CodeWithMeLifecycleLogger {
    private val log = Logger.getInstance(CodeWithMeLifecycleUsagesCollector::class.java)

    fun onCwmGuestConnected(sessionId: String, clientId: ClientId, guestCount: Int, permissions: Any?, transport: Any?, isRemoteDevHost: Boolean) {
      log.info("guest connected: session=$sessionId client=${clientId.value} guests=$guestCount permissions=$permissions transport=$transport remoteDevHost=$isRemoteDevHost")
    }

    fun onCwmGuestDisconnected(sessionId: String, clientId: ClientId, guestCount: Int, connectionMinutes: Int) {
      log.info("guest disconnected: session=$sessionId client=${clientId.value} guests=$guestCount minutes=$connectionMinutes")
    }

    fun onConnectionFailed(linkType: String, pingDirect: Long?, pingUiThread: Long?) {
      log.info("connection failed: link=$linkType ping=$pingDirect/$pingUiThread")
    }

    fun onReconnectionSucceeded(hostId: String, automatic: Boolean, linkType: String, pingDirect: Long?, pingUiThread: Long?,
                                reconnectionMillis: Long, transportKind: String, linkFlowType: String?) {
      log.info("reconnected: host=$hostId automatic=$automatic link=$linkType ping=$pingDirect/$pingUiThread " +
               "after=${reconnectionMillis}ms transport=$transportKind flow=$linkFlowType")
    }
  }
}
