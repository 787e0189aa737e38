package com.jetbrains.rdserver.lux.adapter

import java.awt.Component
import java.awt.Point
import java.util.function.Consumer
import javax.swing.SwingUtilities
import javax.swing.text.JTextComponent

/** Follows the component of the adapter's window that takes input; [inputLocation] is its caret in window coordinates. */
class LuxComponentAdapterTrackInputLocationClosure(private val adapter: LuxComponentAdapter) : Consumer<Component?> {
  var inputComponent: Component? = null
    private set

  val inputLocation: Point?
    get() {
      val component = inputComponent ?: return null
      val caret = (component as? JTextComponent)?.let { it.modelToView2D(it.caretPosition)?.bounds?.location } ?: Point()
      return SwingUtilities.convertPoint(component, caret, adapter.window)
    }

  override fun accept(component: Component?) {
    inputComponent = component
  }
}
