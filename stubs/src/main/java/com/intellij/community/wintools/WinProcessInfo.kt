// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.community.wintools

import java.nio.file.Path
import kotlin.jvm.optionals.getOrNull

/** A Windows process, read through the JDK's process handle. */
class WinProcessInfo(val pid: Long, val commandLine: String?, val executable: Path?, val parentId: Long?) {
  companion object {
    fun get(pid: Long): Result<WinProcessInfo> = runCatching {
      val handle = ProcessHandle.of(pid).getOrNull() ?: throw IllegalArgumentException("No process $pid")
      val info = handle.info()
      WinProcessInfo(pid, info.commandLine().getOrNull(), info.command().getOrNull()?.let { Path.of(it) }, handle.parent().getOrNull()?.pid())
    }
  }
}
