package com.jetbrains.thinclient.lux

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.platform.split.connection.W.G.WireStatistics
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.lux.adapter.LuxFrontendPanelAdapter
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel

/** The client's state for drawn (LUX) windows. */
@Service
class LuxClientService {
  /** The wire statistics gathered while windows are drawn; null while none are gathered. */
  @Volatile
  var wireStats: WireStatistics? = null

  /** The panel that shows the host window [model] while [lifetime] lasts, kept in step with the model by its adapter. */
  fun createPanel(lifetime: Lifetime, model: LxPanel): LuxFrontendPanel =
    LuxFrontendPanel(model.location).also { it.adapter = LuxFrontendPanelAdapter(lifetime, it, model) }

  companion object {
    @JvmStatic
    fun getInstance(): LuxClientService = service()
  }
}
