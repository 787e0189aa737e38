/*
 * Ticks a heartbeat scheduler repeatedly, one interval apart, while the given scope stays active.
 */
package com.intellij.platform.split.connection.heartbeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration

internal class DelayedTask(private val scheduler: HeartbeatScheduler, private val interval: Duration) {

  suspend fun run(scope: CoroutineScope) {
    while (scope.isActive) {
      // The first tick runs at once, before any wait.
      scheduler.tick()
      delay(interval)
    }
  }
}
