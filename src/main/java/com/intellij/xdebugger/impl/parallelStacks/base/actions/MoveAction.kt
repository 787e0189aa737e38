package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

/** Pans the view by one step in the direction ([deltaX], [deltaY]), each -1, 0 or 1. */
class MoveAction(private val deltaX: Int, private val deltaY: Int) : ParallelStacksViewAction("action.move.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.isReady()

  override fun perform(view: ParallelStacksView<*>) = view.moveTo(deltaX, deltaY)
}
