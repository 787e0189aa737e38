/*
 * Two ProcessInfoUtil implementations describe a process by pid, on Linux from the files under
 * /proc/<pid> and on macOS through ProcessHandle. Both return missingProcessInfo when the process
 * is not found, and each field that cannot be read comes back null.
 */
package com.jetbrains.rdserver.portForwarding.utils

import java.nio.file.Files
import java.nio.file.Path
import kotlin.jvm.optionals.getOrNull

/** Reads the process from /proc. */
object LinuxProcessInfoUtil : ProcessInfoUtil {
  override fun get(pid: Long): ProcessInfoUtil.ProcessInfo {
    val dir = Path.of("/proc", pid.toString())
    if (!Files.isDirectory(dir)) return ProcessInfoUtil.missingProcessInfo
    // cmdline separates arguments with NUL bytes: trailing ones are trimmed and the rest become
    // spaces, so the arguments ls and -l read as "ls -l".
    val commandLine = runCatching { Files.readAllBytes(dir.resolve("cmdline")).toString(Charsets.UTF_8).trimEnd('\u0000').replace('\u0000', ' ') }.getOrNull()
    val executable = runCatching { Files.readSymbolicLink(dir.resolve("exe")) }.getOrNull()
    // field 4 of /proc/<pid>/stat, counted after the command name in parentheses
    val parentPid = runCatching { Files.readString(dir.resolve("stat")).substringAfterLast(')').trim().split(' ')[1].toLong() }.getOrNull()
    return ProcessInfoUtil.ProcessInfo(pid, commandLine, executable, parentPid)
  }
}

/** Asks the JDK's process handle (macOS has no /proc). */
object MacOSProcessInfoUtil : ProcessInfoUtil {
  override fun get(pid: Long): ProcessInfoUtil.ProcessInfo {
    // A pid with no live process gives missingProcessInfo.
    val handle = ProcessHandle.of(pid).getOrNull() ?: return ProcessInfoUtil.missingProcessInfo
    val info = handle.info()
    return ProcessInfoUtil.ProcessInfo(pid, info.commandLine().getOrNull(), info.command().getOrNull()?.let { Path.of(it) },
                                       handle.parent().getOrNull()?.pid())
  }
}
