/*
 * Builds the row for a forwarded port and defines PortUiData, a row kind whose target is the
 * backend's port and whose counterpart is the client's. The factory wraps the port and calls
 * reset() before returning it. The row's getters then read the base class's properties on every
 * access, so the name, the ports and the read-only state follow later edits.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty

/** Creates the row of a forwarded port, filled from the port. */
object ForwardPortUiDataFactory {
  fun createUiDataFromForwardedPort(lifetime: Lifetime, port: ForwardedPort): ForwardedPortUiData =
    PortUiData(lifetime, port).also { it.reset() }
}

/** A row whose target is the port on this backend and whose counterpart is the port on the client. */
class PortUiData(lifetime: Lifetime, forwardedPort: ForwardedPort? = null) : ForwardedPortUiData(lifetime, forwardedPort) {
  override val targetPortPrefix: String get() = "Host port"
  /**
   * Target maps to the remote-port property and counterpart to the local one, so swapping these
   * would swap the host and client ports.
   */
  override val targetPortValueProperty: IProperty<String> get() = remotePortValueProperty
  override val counterpartPortPrefix: String get() = "Client port"
  override val counterpartPortValueProperty: IProperty<String> get() = localPortValueProperty

  /**
   * Each control getter returns one of its two arguments and ignores the other.
   */
  override fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl = remotePortTextBox
  override fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl = localPortUrl

  override val name: String get() = nameProperty.value
  override val portToForwardOrNull: Int? get() = getValidPortNumberOrNull(targetPortValueProperty.value)
  override val preferedServerSocketPortNumberOrNull: Int? get() = getValidPortNumberOrNull(counterpartPortValueProperty.value)

  override fun onReset(forwardedPort: ForwardedPort) {}

  override fun isReadOnly(): Boolean = isReadOnlyProperty.value
}
