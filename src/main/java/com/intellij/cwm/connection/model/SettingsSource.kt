package com.intellij.cwm.connection.model

import com.jetbrains.codeWithMe.connection.ConnectionSettings

/** Where a connection's settings come from. */
fun interface SettingsSource {
  fun settings(): ConnectionSettings
}
