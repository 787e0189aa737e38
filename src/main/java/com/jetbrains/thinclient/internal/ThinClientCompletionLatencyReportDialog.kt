/*
 * Turns the latencies recorded by the completion latency service into a one-message summary and
 * shows it in a message dialog over the project. The summary is computed afresh on every read of
 * report.
 */
package com.jetbrains.thinclient.internal

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.messages.MessagesService
import com.jetbrains.thinclient.PlatformFrontendSplitBundle

/** Shows the completion latencies measured so far: their count, median and maximum. */
class ThinClientCompletionLatencyReportDialog(private val project: Project) {
  val report: String
    get() {
      val latencies = ApplicationManager.getApplication().getService(ThinClientCompletionLatencyListenerService::class.java).latenciesMs.sorted()
      if (latencies.isEmpty()) return PlatformFrontendSplitBundle.message("completion.latency.report.empty")
      // On the sorted list, index size / 2 gives the median, or the upper middle value when the
      // count is even: for 3, 5, 8, 20 it picks 8. The last entry is the maximum.
      return PlatformFrontendSplitBundle.message("completion.latency.report", latencies.size, latencies[latencies.size / 2], latencies.last())
    }

  fun show() {
    MessagesService.getInstance().showMessageDialog(project, report, PlatformFrontendSplitBundle.message("completion.latency.report.title"),
                                                    arrayOf(PlatformFrontendSplitBundle.message("completion.latency.report.close")), null, null)
  }
}
