package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.icons.AllIcons
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import javax.swing.Icon

/** The state of one forwarding row. */
sealed class PortForwardingStatus {
  object Success : PortForwardingStatus()

  /** Waiting until a port is assigned to the forwarding. */
  object Pending : PortForwardingStatus() {
    val defaultIcon: Icon get() = AllIcons.General.InlineRefreshHover

    fun getMessage(port: ForwardedPort?): String =
      if (port == null) "Waiting for a port" else "Waiting for port ${port.targetPortNumber} to be forwarded"
  }

  class Error(val reason: String?) : PortForwardingStatus()
}

/** The status of a row and the icon shown for it. */
class PortForwardingStatusProperty {
  val icon: IProperty<Icon> = Property(PortForwardingStatus.Pending.defaultIcon)
  val status: IProperty<PortForwardingStatus> = Property(PortForwardingStatus.Pending)
}
