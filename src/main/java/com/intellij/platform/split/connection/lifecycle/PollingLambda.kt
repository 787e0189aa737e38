package com.intellij.platform.split.connection.lifecycle

import com.intellij.platform.split.connection.settings.transport.timing.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspending lambda that waits for the configured poll delay, unless no transport states are available.
 */
internal class PollingLambda : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    TransportInfo.getStates() ?: return
    delay(ConfigHolder.instance.pollDelay)
  }
}
