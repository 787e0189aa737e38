/*
 * One action flips the graph between collapsed and expanded, and each update renames it after what
 * the next click will do.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.xdebugger.impl.parallelStacks.base.XDebuggerParallelStacksBundle
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

/** Expands a collapsed (compacted) graph and collapses an expanded one; the text names what a click does. */
class ToggleCollapseGraphAction : ParallelStacksViewAction("action.expand.graph.text") {
  override fun isEnabled(view: ParallelStacksView<*>) = view.isReady()

  override fun update(e: AnActionEvent) {
    super.update(e)
    // With no view in the context, collapsed falls back to true, so the text offers expanding,
    // which matches the constructor's key.
    val collapsed = e.getData(ParallelStacksView.PARALLEL_STACKS_VIEW)?.isGraphCollapsed ?: true
    e.presentation.text = XDebuggerParallelStacksBundle.message(if (collapsed) "action.expand.graph.text" else "action.collapse.graph.text")
  }

  /**
   * The view's state is read again at click time instead of being taken from the shown text.
   */
  override fun perform(view: ParallelStacksView<*>) {
    if (view.isGraphCollapsed) view.expandGraph() else view.collapseGraph()
  }
}
