/*
 * Zooms the parallel stacks view in by one step, and is enabled only while the view can zoom
 * further in.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

class ZoomInAction : ParallelStacksViewAction("action.zoom.in.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.canBeZoomedIn()

  override fun perform(view: ParallelStacksView<*>) = view.zoomIn()
}
