package com.intellij.cwm.plugin.join

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

private const val FIRST_DELAY_MILLIS = 500L

/** Runs [block] up to [attempts] times; after a failure waits, each wait [factor] times the one before. The last failure is thrown. */
suspend fun <T> withExponentialRetry(factor: Double, attempts: Int, block: suspend () -> T): T {
  var wait = FIRST_DELAY_MILLIS.toDouble()
  repeat(attempts - 1) {
    try {
      return block()
    }
    catch (e: CancellationException) {
      throw e
    }
    catch (e: Exception) {
      delay(wait.toLong())
      wait *= factor
    }
  }
  return block()
}
