/*
 * Keeps the transport poll delay in one shared instance; it starts at 100 ms and can be changed at
 * runtime.
 */
package com.intellij.platform.split.connection.settings.transport.timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Transport timing settings. */
class ConfigHolder {
  @Volatile
  var pollDelay: Duration = 100.milliseconds

  companion object {
    val instance = ConfigHolder()
  }
}
