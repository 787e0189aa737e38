// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.lang.impl.modcommand

import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.openapi.editor.Editor

/** The host's executor: remembers the last command it was given (the stand-in host edits nothing). */
open class ModCommandExecutorImpl : ModCommandExecutor {
  var lastExecuted: ModCommand? = null
    private set

  override fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?) {
    lastExecuted = command
  }

  override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult {
    lastExecuted = command
    return object : ModCommandExecutor.BatchExecutionResult {}
  }
}
