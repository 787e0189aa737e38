/*
 * Checks that DelayedTask keeps running its action at each interval until its scope is cancelled.
 */
package com.intellij.platform.split.connection.heartbeat

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.time.Duration.Companion.milliseconds

class DelayedTaskTest {
  @Test
  fun `heartbeat ticks once per interval until its scope ends`() = runBlocking {
    var ticks = 0
    // On its third tick the action cancels the launched coroutine's scope, which ends run and lets
    // join return.
    launch { DelayedTask({ if (++ticks == 3) cancel() }, 10.milliseconds).run(this) }.join()
    assertEquals(3, ticks)
  }
}
