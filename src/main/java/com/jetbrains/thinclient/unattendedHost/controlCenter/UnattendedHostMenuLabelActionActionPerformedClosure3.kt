package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.ui.popup.JBPopup
import com.jetbrains.thinclient.unattendedHost.controlCenter.parts.isDetached
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent

/**
 * Closes the popup when the component is resized or moved while the popup is not detached.
 * @param popup The JBPopup to be closed.
 * */
internal class UnattendedHostMenuLabelActionActionPerformedClosure3(private val popup: JBPopup) : ComponentAdapter() {
  override fun componentResized(e: ComponentEvent) {
    if (!isDetached()) {
      popup.cancel()
    }
  }

  override fun componentMoved(e: ComponentEvent) {
    if (!isDetached()) {
      popup.cancel()
    }
  }
}
