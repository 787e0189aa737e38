/*
 * Edge realizer whose paint methods draw nothing, so the edge stays in the graph but is never
 * seen.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Graphics2D
import y.view.PolyLineEdgeRealizer

internal class InvisibleEdgeRealizer : PolyLineEdgeRealizer() {

  override fun paintSloppy(gfx: Graphics2D?) {}

  override fun paint(gfx: Graphics2D?) {}
}
