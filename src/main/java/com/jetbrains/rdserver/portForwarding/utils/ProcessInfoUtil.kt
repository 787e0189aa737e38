/*
 * Looks up a process id as a ProcessInfo whose pid, command line, executable and parent pid are
 * all nullable; a failed lookup can yield the shared all-null missingProcessInfo.
 */
package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.openapi.util.SystemInfo
import java.nio.file.Path

interface ProcessInfoUtil
{
  fun get(pid: Long): ProcessInfo

  class ProcessInfo(val pid: Long?, val commandLine: String?, val executable: Path?, val parentPid: Long?)

  companion object {
    val missingProcessInfo = ProcessInfo(null, null, null, null)

    /**
     * Throws IllegalStateException carrying the OS name on any system other than Linux, macOS or
     * Windows.
     */
    fun getForCurrentOs(): ProcessInfoUtil {
      return when {
        SystemInfo.isLinux -> LinuxProcessInfoUtil
        SystemInfo.isMac -> MacOSProcessInfoUtil
        SystemInfo.isWindows -> WindowsProcessInfoUtil
        else -> error("" + SystemInfo.OS_NAME)
      }
    }
  }

}
