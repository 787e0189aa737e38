package com.intellij.platform.split.connection.config.client.options

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** Client connection options: how often idle wires are checked and when a wire counts as expired. */
object ConfigHolder {
  private val idleTimeout = MutableStateFlow(1.minutes)
  private val expiryMillis = MutableStateFlow(30.minutes.inWholeMilliseconds)

  fun idleTimeout(): MutableStateFlow<Duration> = idleTimeout

  fun expiryMillis(): MutableStateFlow<Long> = expiryMillis
}
