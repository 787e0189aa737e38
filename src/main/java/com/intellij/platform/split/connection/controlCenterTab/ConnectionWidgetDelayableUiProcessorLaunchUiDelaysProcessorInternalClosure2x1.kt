/*
 * Repeatedly holds the event dispatch thread busy for a given duration. Each round sleeps on the
 * EDT in steps until a reflectively read timestamp passes its start plus the duration in whole
 * nanoseconds, checking for cancellation between steps, then suspends one second before the next
 * round. A null duration returns at once; otherwise only cancellation or an exception ends the
 * loop.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.application.EDT
import com.jetbrains.codeWithMe.model.ReflectionUtil
import java.lang.reflect.InvocationTargetException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class ConnectionWidgetDelayableUiProcessorLaunchUiDelaysProcessorInternalClosure2x1 : suspend (Duration?) -> Unit {
  override suspend fun invoke(duration: Duration?) {
    if (duration == null) return
    // Sleep step is capped at 100 ms, e.g. 40 ms sleeps 40 ms per check while 250 ms sleeps 100
    // ms.
    val sleepDelay = minOf(duration.toLong(DurationUnit.MILLISECONDS), 100L)
    while (true) {
      coroutineScope {
        // Keeps the EDT busy until the UI delay has elapsed
        withContext(Dispatchers.EDT) {
          val startTime = readTimestamp()
          while (readTimestamp() < startTime + duration.inWholeNanoseconds) {
            this@coroutineScope.ensureActive()
            Thread.sleep(sleepDelay)
          }
        }
      }
      delay(1.seconds)
    }
  }
}

// Resolves the timestamp source reflectively and invokes it without arguments
private fun readTimestamp(): Long {
  val arguments = ReflectionUtil.getArguments()
  val method = ReflectionUtil.getMethod(-8174309332328251098L, 23026072260561L)
  return try {
    method.invoke(null, *arguments) as Long
  }
  catch (e: InvocationTargetException) {
    // Rethrows the invoked method's own exception rather than the reflection wrapper.
    throw e.targetException
  }
}
