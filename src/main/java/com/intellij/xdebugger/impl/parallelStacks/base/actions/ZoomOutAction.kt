/*
 * Zooms the parallel stacks view out by one step, and is enabled only while the view can zoom
 * further out.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

class ZoomOutAction : ParallelStacksViewAction("action.zoom.out.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.canBeZoomedOut()

  override fun perform(view: ParallelStacksView<*>) = view.zoomOut()
}
