/*
 * Checks that a client counts as recently active while its lifetime is alive and also right after
 * that lifetime is terminated.
 */
package com.jetbrains.rdserver.session

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlin.test.Test
import kotlin.test.assertTrue

class IdleTrackerTest {
  @Test
  fun `a live or just closed client counts as recently active`() {
    val lifetime = LifetimeDefinition()
    val tracker = IdleTracker(lifetime.lifetime)
    assertTrue(tracker.isRecentlyActive())
    lifetime.terminate()
    assertTrue(tracker.isRecentlyActive())
  }
}
