/*
 * Moves the view to the frame the session stands on and zooms to it, enabled whenever the view is
 * ready.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

class ZoomToActiveFrameAction : ParallelStacksViewAction("action.zoom.to.active.frame.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.isReady()

  override fun perform(view: ParallelStacksView<*>) = view.zoomToActiveFrame()
}
