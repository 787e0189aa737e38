/*
 * Edge realizer whose style depends on the nodes it joins. An edge is active only when the
 * realizers of both its source and its target report active, and active edges are drawn thicker in
 * the accent color. The state is not updated on its own: updateActivity must be called after node
 * activity changes.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.util.ui.JBUI
import y.view.Arrow
import y.view.Graph2D
import y.view.LineType

internal class ParallelStacksEdgeRealizer(private val graph: Graph2D) : NoSloppyPolyLineEdgeRealizer() {

  var isActive: Boolean = false
    private set

  init {
    arrow = Arrow.STANDARD
    applyStyle(isActive)
  }

  /**
   * Needs the realizer to be bound to an edge of graph, because it reads edge.source() and
   * edge.target().
   */
  fun updateActivity() {
    isActive = computeActive()
    applyStyle(isActive)
  }

  private fun computeActive(): Boolean {
    val firstNode = graph.getParallelStacksRealizer(edge.source())
    // A missing or foreign realizer counts as inactive.
    if (firstNode?.isActive != true) return false
    val secondNode = graph.getParallelStacksRealizer(edge.target())
    return secondNode?.isActive == true
  }

  private fun applyStyle(isActive: Boolean) {
    if (isActive) {
      lineColor = ParallelStacksColors.ACTIVE_FRAME_LINE_COLOR
      lineType = lineTypeFor(3f)
    } else {
      lineType = lineTypeFor(1.5f)
      lineColor = ParallelStacksColors.ARROW_LINE_COLOR
    }
  }

  private fun lineTypeFor(width: Float): LineType {
    // The width is scaled for the screen: 3f at pixScale 2 gives 6.
    return LineType.createLineType(width * JBUI.pixScale(), 0, 0, 1.45f, null, 0.0f)
  }
}
