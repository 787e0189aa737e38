package com.intellij.cwm.connection

import com.intellij.openapi.diagnostic.Logger

/**
 * Shared logger for the CWM connection protocol code.
 *
 * Provides a single [Logger] instance associated with [ConnectionChecks].
 */
object ProtocolLogger {
  private val logger = Logger.getInstance(ConnectionChecks::class.java)

  fun get() = logger
}
