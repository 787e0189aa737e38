/*
 * A dumb-aware action that opens the completion latency report dialog for the event's project,
 * doing nothing unless flow flags are present.
 */
package com.jetbrains.thinclient.internal

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.project.DumbAwareAction

class ThinClientCompletionLatencyReportAction: DumbAwareAction() {
  override fun actionPerformed(e: AnActionEvent) {
    if (ThinClientCompletionLatencyListenerService.flowFlags() == null) return
    // An event without a project also does nothing.
    val project = e.getData(CommonDataKeys.PROJECT) ?: return
    ThinClientCompletionLatencyReportDialog(project).show()
  }
}
