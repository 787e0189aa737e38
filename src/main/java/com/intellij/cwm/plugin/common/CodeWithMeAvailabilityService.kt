package com.intellij.cwm.plugin.common

/** Whether the collaboration features are available in this IDE; nothing switches them off. */
object CodeWithMeAvailabilityService {
  fun isAvailable(): Boolean = true
}
