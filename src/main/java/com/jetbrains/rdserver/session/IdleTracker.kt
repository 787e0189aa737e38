package com.jetbrains.rdserver.session

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * A helper class that tracks the moment when the given lifetime is terminated to check whether it has become "recently idle"
 */
class IdleTracker(parent: Lifetime) {
  init {
    parent.onTermination {
      terminatedAt = Instant.now()
    }
  }

  /** Time when the lifetime was terminated (or null if still alive) */
  private var terminatedAt: Instant? = null

  fun isRecentlyActive(): Boolean {
    val terminatedAt: Instant = terminatedAt ?: return true
    /*
     Idle time has not elapsed yet if less than five minutes
     have passed since the lifetime was terminated
     */
    return ChronoUnit.MINUTES.between(terminatedAt, Instant.now()) < 5
  }
}
