package com.intellij.platform.split.connection.widget

import com.intellij.openapi.components.service
import java.util.concurrent.CopyOnWriteArrayList

/** Application service holding the wires whose statistics the connection widget shows. */
class WireStatsRegistryService {
  private val wires = CopyOnWriteArrayList<Any>()

  fun getRegisteredWires(): List<Any> = wires

  companion object {
    @JvmStatic
    fun getInstance(): WireStatsRegistryService = service()
  }
}
