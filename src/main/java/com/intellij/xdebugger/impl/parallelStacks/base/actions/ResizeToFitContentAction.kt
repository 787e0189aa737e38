/*
 * Scales the parallel stacks view so that the whole graph fits, and is enabled whenever the view
 * is ready.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

class ResizeToFitContentAction : ParallelStacksViewAction("action.fit.content.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.isReady()

  override fun perform(view: ParallelStacksView<*>) = view.resizeToFitContent()
}
