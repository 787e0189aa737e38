package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.xdebugger.impl.parallelStacks.base.XDebuggerParallelStacksBundle
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView

/**
 * An action on the parallel stacks view of the data context. It is disabled when there is no view or [isEnabled]
 * says no.
 */
abstract class ParallelStacksViewAction(textKey: String) : DumbAwareAction(XDebuggerParallelStacksBundle.message(textKey)) {
  protected abstract fun isEnabled(view: ParallelStacksView<*>): Boolean

  protected abstract fun perform(view: ParallelStacksView<*>)

  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.EDT

  override fun update(e: AnActionEvent) {
    val view = e.getData(ParallelStacksView.PARALLEL_STACKS_VIEW)
    e.presentation.isEnabled = view != null && isEnabled(view)
  }

  override fun actionPerformed(e: AnActionEvent) {
    val view = e.getData(ParallelStacksView.PARALLEL_STACKS_VIEW) ?: return
    if (isEnabled(view)) perform(view)
  }
}
