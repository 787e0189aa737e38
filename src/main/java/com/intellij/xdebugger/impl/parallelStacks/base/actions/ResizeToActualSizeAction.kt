package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

/** Back to zoom 1; disabled while the zoom already is 1. */
class ResizeToActualSizeAction : ParallelStacksViewAction("action.actual.size.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.isReady() && !view.isDefaultZoom()

  override fun perform(view: ParallelStacksView<*>) = view.setDefaultZoom()
}
