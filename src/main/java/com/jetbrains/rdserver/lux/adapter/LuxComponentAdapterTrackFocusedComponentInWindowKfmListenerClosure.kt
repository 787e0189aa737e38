package com.jetbrains.rdserver.lux.adapter

import java.awt.Component
import java.awt.KeyboardFocusManager
import java.awt.Window
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import java.util.function.Consumer
import javax.swing.SwingUtilities

/** Tells [listener] the focus owner whenever it changes: the component when it is in [window], else null. */
class LuxComponentAdapterTrackFocusedComponentInWindowKfmListenerClosure(
  private val kfm: KeyboardFocusManager,
  private val window: Window,
  private val listener: Consumer<Component?>,
) : PropertyChangeListener {
  override fun propertyChange(evt: PropertyChangeEvent) {
    if (evt.propertyName != "focusOwner") return
    val owner = kfm.focusOwner
    listener.accept(owner?.takeIf { it == window || SwingUtilities.getWindowAncestor(it) == window })
  }
}
