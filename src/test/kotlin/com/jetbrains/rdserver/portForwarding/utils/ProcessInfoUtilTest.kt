/*
 * Checks the OS-specific process reader against the test JVM itself and against a pid that no
 * process can have.
 */
package com.jetbrains.rdserver.portForwarding.utils

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ProcessInfoUtilTest {
  @Test
  fun `reads command line, executable and parent of a running process`() {
    val self = ProcessHandle.current()
    // The running JVM is the probe, so its pid, its parent and its java executable are known in
    // advance.
    val info = ProcessInfoUtil.getForCurrentOs().get(self.pid())

    assertEquals(self.pid(), info.pid)
    assertEquals(self.parent().get().pid(), info.parentPid)
    assertTrue(assertNotNull(info.executable).fileName.toString().startsWith("java"))
    assertTrue(assertNotNull(info.commandLine).contains("java"))
  }

  @Test
  fun `an unknown pid gives the missing-process info`() {
    // Int.MAX_VALUE times 4 is 8589934588, which is outside the Int range. The reader returns the
    // shared missingProcessInfo object, which is checked by identity.
    assertSame(ProcessInfoUtil.missingProcessInfo, ProcessInfoUtil.getForCurrentOs().get(Int.MAX_VALUE.toLong() * 4))
  }
}
