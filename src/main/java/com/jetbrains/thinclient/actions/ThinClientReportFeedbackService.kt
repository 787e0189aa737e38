package com.jetbrains.thinclient.actions

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the client's logs with a feedback report. */
@Service
class ThinClientReportFeedbackService {
  /** Packs the client's log directory and uploads it (off the UI thread, with progress); returns the upload id. */
  suspend fun collectLogs(project: Project): String =
    withContext(Dispatchers.IO, ThinClientReportFeedbackServiceCollectLogsClosure2(project))
}
