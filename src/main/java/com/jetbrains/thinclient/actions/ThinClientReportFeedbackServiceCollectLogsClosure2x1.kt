/*
 * Zips every file under the IDE's log directory into a temp file named after the project. It then
 * hands the file to the upload closure, run in scope, whose result is returned as the upload id.
 */
package com.jetbrains.thinclient.actions

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.project.Project
import com.intellij.platform.util.progress.ProgressReporter
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Packs the log directory into a zip named after [project] and uploads it; returns the upload id. */
internal class ThinClientReportFeedbackServiceCollectLogsClosure2x1(
  private val scope: CoroutineScope,
  private val project: Project,
) : suspend (ProgressReporter) -> String {
  override suspend fun invoke(reporter: ProgressReporter): String {
    val logDir = PathManager.getLogDir().toFile()
    val file = File.createTempFile("${project.name}-logs-", ".zip")
    ZipOutputStream(file.outputStream()).use { zip ->
      logDir.walkTopDown().filter { it.isFile }.forEach {
        // Entry names are relative to the log directory, so the zip keeps its subfolder layout.
        zip.putNextEntry(ZipEntry(it.relativeTo(logDir).path))
        // Each input is closed after its copy, while the zip stays open until use ends.
        it.inputStream().use { input -> input.copyTo(zip) }
        zip.closeEntry()
      }
    }
    return ThinClientReportFeedbackServiceCollectLogsIdClosure2x1x1(file)(scope)
  }
}
