package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Graphics2D
import y.view.NodeRealizer

internal class InvisibleNodeRealizer : NodeRealizer() {
  override fun paintNode(gfx: Graphics2D?) {}
  override fun paintSloppy(gfx: Graphics2D?) {}

  /**
   * Returns a new invisible realizer with the given realizer's frame, so no two nodes share one instance.
   */
  override fun createCopy(realizer: NodeRealizer): NodeRealizer =
    InvisibleNodeRealizer().also { it.setFrame(realizer.x, realizer.y, realizer.width, realizer.height) }
}
