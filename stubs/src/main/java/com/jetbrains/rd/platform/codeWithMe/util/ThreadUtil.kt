// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.util

/** Thread helpers. */
object ThreadUtil {
  /** Interrupts [thread] and waits up to [timeoutMillis] for it to end. */
  fun gracefullyJoinThread(thread: Thread, timeoutMillis: Long = 1000) {
    thread.interrupt()
    thread.join(timeoutMillis)
  }
}
