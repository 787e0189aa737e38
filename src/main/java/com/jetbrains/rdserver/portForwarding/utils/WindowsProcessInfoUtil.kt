/*
 * Looks up a Windows process through WinProcessInfo and copies its pid, command line, executable
 * and parent id into a ProcessInfo.
 */
package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.community.wintools.WinProcessInfo
import com.intellij.openapi.diagnostic.Logger

object WindowsProcessInfoUtil : ProcessInfoUtil {
  override fun get(pid: Long): ProcessInfoUtil.ProcessInfo {
    // On failure the error is logged as a warning, and get returns the shared all-null
    // missingProcessInfo.
    val winProcessInfo = WinProcessInfo.get(pid).getOrElse {
      Logger.getInstance(WindowsProcessInfoUtil::class.java).warn(it)
      return ProcessInfoUtil.missingProcessInfo
    }
    return ProcessInfoUtil.ProcessInfo(winProcessInfo.pid,
                                 winProcessInfo.commandLine,
                                 winProcessInfo.executable,
                                 winProcessInfo.parentId)
  }
}
