package com.intellij.platform.split.connection.config.timeouts.values

import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Connection timeout settings. */
object ConfigHolder {
  private val terminationTimeout = AtomicReference(5.seconds)

  /** How long a closing connection may take to wind down its work. */
  fun terminationTimeout(): AtomicReference<Duration> = terminationTimeout
}
