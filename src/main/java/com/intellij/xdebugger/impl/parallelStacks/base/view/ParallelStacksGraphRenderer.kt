/*
 * Draws edges before nodes and sorts edges into paint layers by whether their realizer is active.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import y.base.Edge
import y.view.DefaultGraph2DRenderer
import y.view.Graph2D

class ParallelStacksGraphRenderer : DefaultGraph2DRenderer() {
  init {
    setDrawEdgesFirst(true)
    setLayeredPainting(true)
  }

  override fun getLayer(d: Graph2D, edge: Edge): Int {
    val realizer = d.getParallelStacksRealizer(edge)
    // An edge with no parallel stacks realizer, or an inactive one, goes to layer 1, and an active
    // one goes to layer 8.
    return if (realizer != null && realizer.isActive) ACTIVE_LAYER else INACTIVE_LAYER
  }

  companion object {
    const val ACTIVE_LAYER: Int = 8
    const val INACTIVE_LAYER: Int = 1
  }
}
