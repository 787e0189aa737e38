/*
 * Adapts log collection to a suspend function of a CoroutineScope that returns a String.
 */
package com.jetbrains.thinclient.actions

import com.intellij.openapi.project.Project
import com.intellij.platform.util.progress.reportProgress
import kotlinx.coroutines.CoroutineScope

internal class ThinClientReportFeedbackServiceCollectLogsClosure2(
  private val project: Project,
) : suspend (CoroutineScope) -> String {
  /**
   * Each call builds a new action from the given scope and project and returns the string that
   * reportProgress yields.
   */
  override suspend fun invoke(scope: CoroutineScope): String =
    scope.reportProgress(action = ThinClientReportFeedbackServiceCollectLogsClosure2x1(scope, project))
}
