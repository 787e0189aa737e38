/*
 * Checks that the action launches a full IDE process on the current project's directory only while
 * a controller app session is registered, that is, from a frontend process. The launched child is
 * found by scanning this JVM's child processes for the IDE main class and the directory in their
 * command lines.
 */
package com.jetbrains.thinclient.actions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.ProjectManager
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class OpenFullIdeFromEmbeddedFrontendProcessActionTest {
  /** The child process running the IDE launcher on [projectDir] (its command line is read from /proc: it is too long for ProcessHandle.Info). */
  private fun fullIdeProcess(projectDir: String, waitMs: Long): ProcessHandle? {
    // Polls every 5 ms until waitMs has passed, so a process that never appears costs the whole
    // wait.
    val until = System.currentTimeMillis() + waitMs
    while (System.currentTimeMillis() < until) {
      ProcessHandle.current().children().filter {
        // The /proc cmdline file separates arguments with NUL. An entry that cannot be read, for
        // example because the child already exited, counts as no match.
        val args = runCatching { Files.readString(Path.of("/proc/${it.pid()}/cmdline")).split('\u0000') }.getOrDefault(emptyList())
        "com.intellij.idea.Main" in args && projectDir in args
      }.findFirst().orElse(null)?.let { return it }
      Thread.sleep(5)
    }
    return null
  }

  @Test
  fun `the action starts the full IDE on the project directory only from a frontend process`() {
    val dir = Files.createTempDirectory("full-ide").toString()
    val project = ProjectManager.getInstance().openProject("full-ide", dir)
    // Only PROJECT is answered; every other key gives null.
    val event = AnActionEvent(object : DataContext {
      @Suppress("UNCHECKED_CAST")
      override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T else null
    }, Presentation(), "test")
    val action = ActionManager.getInstance().getAction("OpenFullIdeFromEmbeddedFrontendProcessAction")!!

    action.actionPerformed(event)
    // With no session registered the action starts nothing, and the 1 second wait allows for a
    // slow start.
    assertNull(fullIdeProcess(dir, 1000), "not a frontend process: nothing is started")

    val session = object : ClientAppSession {
      override fun getClientId() = ClientId("frontend")
      // The assertion messages tie this controller session to running as a frontend process.
      override fun isController() = true
    }
    ClientSessionsManager.registerAppSession(session)
    try {
      action.actionPerformed(event)
      val started = assertNotNull(fullIdeProcess(dir, 10000), "the IDE launcher runs on the project directory")
      // Waits up to 30 seconds for the launched IDE to exit; get throws a TimeoutException
      // otherwise.
      started.onExit().get(30, TimeUnit.SECONDS)
    }
    finally {
      // Unregistered even when an assertion fails, so later tests do not see this session.
      ClientSessionsManager.unregisterAppSession(session)
    }
  }
}
