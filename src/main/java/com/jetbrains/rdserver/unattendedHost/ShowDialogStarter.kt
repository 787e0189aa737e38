/*
 * Both ways of starting, directly and through an external command line, end in
 * processExternalCommandLine. That method hands the second argument and this starter to a closure
 * on the EDT.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModernApplicationStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the dialog or runs the action named by the second argument in a running backend. */
class ShowDialogStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {
    // Launched directly, there is no current directory; any message in the result goes to standard
    // error.
    processExternalCommandLine(args, null).message?.let { System.err.println(it) }
  }

  override fun canProcessExternalCommandLine(): Boolean = true

  /**
   * With fewer than two arguments the closure gets null instead of failing here.
   */
  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult =
    withContext(Dispatchers.EDT) { ShowDialogStarterProcessExternalCommandLineClosure2(args.getOrNull(1), this@ShowDialogStarter)(this) }

  fun invokeAction(actionId: String) {
    val action = ActionManager.getInstance().getAction(actionId) ?: throw IllegalArgumentException("No action $actionId")
    // The action runs at once with an empty data context, a new presentation and
    // "ShowDialogStarter" as its place; no update call comes first.
    action.actionPerformed(AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), javaClass.simpleName))
  }
}
