/*
 * Polyline edge realizer that draws full detail even when sloppy painting is requested. Its copies
 * keep the line type, color and arrow.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Graphics2D
import y.view.EdgeRealizer
import y.view.PolyLineEdgeRealizer

internal open class NoSloppyPolyLineEdgeRealizer : PolyLineEdgeRealizer() {

  override fun paintSloppy(g: Graphics2D?) = super.paint(g)

  override fun createCopy(other: EdgeRealizer?): EdgeRealizer {
    return NoSloppyPolyLineEdgeRealizer().also { realizer ->
      if (other != null) {
        // Only these three properties are copied, so the copy does not get the source's bends.
        realizer.lineType = other.lineType
        realizer.lineColor = other.lineColor
        realizer.arrow = other.arrow
      }
    }
  }
}
