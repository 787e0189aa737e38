package com.intellij.platform.split.connection.n.W

import kotlin.time.Duration

/** Internal switches of the client's connection: [dropped] keeps it from reconnecting, [reconnectDelay] is the wait before a retry. */
class x {
  @Volatile
  var dropped: Boolean = false
    private set

  @Volatile
  var reconnectDelay: Duration = Duration.ZERO
    private set

  fun W(dropped: Boolean) {
    this.dropped = dropped
  }

  fun k(delay: Duration) {
    reconnectDelay = delay
  }

  companion object {
    @JvmField
    val A: x = x()
  }
}
