package com.jetbrains.thinclient.lux.swing

import com.jetbrains.thinclient.lux.adapter.LuxFrontendPanelAdapter
import javax.swing.JPanel

/**
 * The Swing panel a remote (LUX) component of the backend is drawn in; [luxId] names the backend component, [adapter]
 * (set by whoever binds the panel to its model) keeps the model in step with the panel.
 */
open class LuxFrontendPanel(val luxId: String) : JPanel() {
  var adapter: LuxFrontendPanelAdapter? = null

  /** Told of each value a drawn component's panel receives from the host or sends to it. */
  interface LuxComponentSignalListener {
    fun signalReceived(name: String, payload: Any?)

    fun signalSent(name: String, payload: Any?)
  }
}
