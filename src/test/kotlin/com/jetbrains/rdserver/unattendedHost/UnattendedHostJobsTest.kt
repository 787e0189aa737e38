/*
 * Checks two unattended-host jobs. One is the register-location command-line starter. The other is
 * the UI diagnostics service, which flags the backend as unresponsive while a UI freeze reported
 * on the message bus is in progress.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.diagnostic.IdePerformanceListener
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ApplicationStarter
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class UnattendedHostJobsTest {
  @Test
  fun `register-location command creates the directory and links the IDE home into it`() {
    val home = Files.createTempDirectory("ide-home")
    // nested/dist does not exist yet, so the starter has to create both levels.
    val target = Files.createTempDirectory("dists").resolve("nested/dist")
    // The starter links the directory named by idea.home.path into the target.
    System.setProperty("idea.home.path", home.toString())
    val starter = ApplicationStarter.findStarter("UnattendedRegisterBackendLocationStarter")!!
    val result = runBlocking { starter.processExternalCommandLine(listOf("UnattendedRegisterBackendLocationStarter", target.toString()), null) }
    assertEquals(0, result.exitCode)
    val link = target.resolve(home.fileName)
    assertTrue(Files.isSymbolicLink(link))
    // The link is named after the home directory and points back at it.
    assertEquals(home, Files.readSymbolicLink(link))
    val missing = runBlocking { starter.processExternalCommandLine(listOf("UnattendedRegisterBackendLocationStarter"), null) }
    // Without the target argument, the command exits with code 1.
    assertEquals(1, missing.exitCode)
  }

  @Test
  fun `a UI freeze marks the backend unresponsive until it ends`() {
    val application = ApplicationManager.getApplication()
    // Fetching the service here makes it subscribe before the freeze events are published.
    application.getService(UnattendedHostUiDiagnosticsService::class.java)
    val publisher = application.messageBus.syncPublisher(IdePerformanceListener.TOPIC)
    publisher.uiFreezeStarted(Path.of("freeze"))
    assertTrue(UnattendedHostUiDiagnosticsService.isBackendUnresponsive())
    publisher.uiFreezeFinished(1500, Path.of("freeze"))
    assertFalse(UnattendedHostUiDiagnosticsService.isBackendUnresponsive())
  }
}
