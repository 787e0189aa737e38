package com.intellij.cwm.plugin.common

/** Whether the collaboration features are available in this IDE; on unless switched off. */
object CodeWithMeAvailabilityService {
  @Volatile
  private var available = true

  fun isAvailable(): Boolean = available

  fun setAvailable(value: Boolean) {
    available = value
  }
}
