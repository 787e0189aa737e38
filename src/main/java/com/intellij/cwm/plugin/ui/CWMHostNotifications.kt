package com.intellij.cwm.plugin.ui

/** Host notifications; [DisplayId] values name their balloons for usage statistics (no ids are named in the tree). */
object CWMHostNotifications {
  enum class DisplayId(val value: String);
}
