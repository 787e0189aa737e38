/*
 * Uploads one stored file with LogUploader as a suspend function and returns the string
 * LogUploader gives back.
 */
package com.jetbrains.thinclient.actions

import com.intellij.ide.logsUploader.LogUploader
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ThinClientReportFeedbackServiceCollectLogsIdClosure2x1x1(
  private val file: File,
) : suspend (CoroutineScope) -> String {
  /**
   * The stored File is handed over as a Path.
   */
  override suspend fun invoke(scope: CoroutineScope): String = LogUploader.uploadFile(file.toPath())
}
