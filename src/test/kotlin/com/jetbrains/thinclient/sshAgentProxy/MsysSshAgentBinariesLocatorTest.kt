package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.util.SystemInfoRt
import org.junit.jupiter.api.Assumptions.assumeFalse
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class MsysSshAgentBinariesLocatorTest {
  @Test
  fun `where the system ssh-agent is used, no MSYS binaries are unpacked`() {
    assumeFalse(SystemInfoRt.isWindows)
    val directory = MsysSshAgentBinariesLocator.getMsysSshAgentDirectory()
    assertEquals(PathManager.getSystemDir().resolve("msys-ssh-agent"), directory)
    assertFalse(Files.exists(directory))
  }
}
