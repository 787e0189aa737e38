package com.intellij.platform.split.connection.controlCenterTab.state

import kotlin.time.Duration

/** A duration set in the connection control-center tab. */
class ConnectionConfigDurationStateProperty(var value: Duration) {
  fun toKotlinDuration(): Duration = value
}
