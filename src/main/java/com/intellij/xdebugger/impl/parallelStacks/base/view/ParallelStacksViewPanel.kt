/*
 * Border layout panel that takes the toolbar at the top and the graph view in the centre, both
 * added by ParallelStacksView.initialize.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.util.ui.components.BorderLayoutPanel
import y.view.Graph2DView

class ParallelStacksViewPanel : BorderLayoutPanel() {

  private var graph2DView: Graph2DView? = null

  /**
   * Reading this before addToolbar has run throws, because the property is lateinit.
   */
  lateinit var toolbar: ActionToolbar
    private set

  fun addToolbar(toolbar: ActionToolbar) {
    this.toolbar = toolbar
    addToTop(toolbar.component)
  }

  fun addGraph(graph2DView: Graph2DView) {
    this.graph2DView = graph2DView
    addToCenter(graph2DView)
  }
}
