package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData

/** The rows of the port-forwarding tab, one list per kind of forwarding. */
class PortForwardingTabState {
  /** Set while the tab writes its rows back; port events are not tracked meanwhile. */
  @Volatile
  var isSaving: Boolean = false

  val directForwardPorts = ViewableList<ForwardedPortUiData>()
  val reverseForwardPorts = ViewableList<ForwardedPortUiData>()
  val exposedPorts = ViewableList<ForwardedPortUiData>()

  private fun listOf(data: ForwardedPortUiData): ViewableList<ForwardedPortUiData> {
    val configuration = data.forwardedPortProperty.value?.configuration ?: return directForwardPorts
    return when {
      isPerClientReversedForwardedPort(configuration) -> reverseForwardPorts
      isExposedPort(configuration) -> exposedPorts
      else -> directForwardPorts
    }
  }

  fun addForwardedPort(data: ForwardedPortUiData) {
    listOf(data).add(data)
  }

  fun removeForwardedPort(data: ForwardedPortUiData) {
    listOf(data).remove(data)
  }
}
