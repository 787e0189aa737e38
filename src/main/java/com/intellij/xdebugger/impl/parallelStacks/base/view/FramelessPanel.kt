package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.ui.components.JBPanel
import java.awt.BorderLayout
import java.awt.Graphics
import java.awt.LayoutManager

// A JBPanel that paints its border after its children, so the border stays on top
internal class FramelessPanel(layout: LayoutManager) : JBPanel<FramelessPanel>(layout) {

  constructor() : this(BorderLayout())

  /**
   * Order matters: painting the border last lets it cover children that reach the panel edge,
   * unlike the default Swing order.
   */
  override fun paint(g: Graphics) {
    paintComponent(g)
    paintChildren(g)
    paintBorder(g)
  }
}
