package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Graphics2D
import y.view.NodeRealizer

internal class InvisibleNodeRealizer : NodeRealizer() {
  override fun paintNode(gfx: Graphics2D?) {}
  override fun paintSloppy(gfx: Graphics2D?) {}

  /**
   * Returns the given realizer itself rather than a new copy, so copies share one instance.
   */
  override fun createCopy(realizer: NodeRealizer): NodeRealizer = realizer
}
