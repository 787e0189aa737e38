// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.diagnostic

import com.intellij.util.messages.Topic
import java.nio.file.Path

/** Hears the UI thread freeze and recover. */
interface IdePerformanceListener {
  fun uiFreezeStarted(reportDir: Path) {}

  fun uiFreezeFinished(durationMs: Long, reportDir: Path) {}

  companion object {
    @JvmField val TOPIC = Topic("IdePerformanceListener", IdePerformanceListener::class.java)
  }
}
