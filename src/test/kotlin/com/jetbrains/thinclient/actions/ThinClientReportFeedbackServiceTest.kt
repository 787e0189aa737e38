/*
 * Checks that collectLogs zips the directory named by idea.log.path, with entry paths relative to
 * that directory. It then hands the zip to LogUploader and returns the uploaded file's name as the
 * id.
 */
package com.jetbrains.thinclient.actions

import com.intellij.ide.logsUploader.LogUploader
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.ProjectManager
import java.nio.file.Files
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class ThinClientReportFeedbackServiceTest {
  @Test
  fun `the log directory is zipped and uploaded, and the upload id comes back`() = runBlocking {
    val logDir = Files.createTempDirectory("client-logs")
    Files.writeString(Files.createDirectories(logDir.resolve("session")).resolve("idea.log"), "started")
    // setProperty returns the previous value, which is restored in finally, or the property is
    // cleared if there was none.
    val old = System.setProperty("idea.log.path", logDir.toString())
    try {
      val project = ProjectManager.getInstance().openProject("feedback", null)
      val id = ApplicationManager.getApplication().getService(ThinClientReportFeedbackService::class.java).collectLogs(project)

      val uploaded = LogUploader.uploaded.last()
      assertEquals(uploaded.fileName.toString(), id)
      ZipFile(uploaded.toFile()).use { zip ->
        assertEquals(listOf("session/idea.log"), zip.entries().toList().map { it.name })
        assertEquals("started", zip.getInputStream(zip.getEntry("session/idea.log")).readBytes().decodeToString())
      }
    }
    finally {
      if (old == null) System.clearProperty("idea.log.path") else System.setProperty("idea.log.path", old)
    }
  }
}
