package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.util.lifetime.Lifetime

/** The port-forwarding tab: its rows follow the port events for as long as [lifetime] lives. */
class PortForwardingTab(lifetime: Lifetime) {
  val state = PortForwardingTabState()

  init {
    val connection = ApplicationManager.getApplication().messageBus.connect()
    connection.subscribe(PerClientPortListener.TOPIC, PortForwardingTabStateUpdater(lifetime, state))
    lifetime.onTermination { connection.disconnect() }
  }
}
