package com.intellij.cwm.connection

import com.intellij.openapi.diagnostic.Logger

/**
 * Shared logger for the Code With Me connection session code.
 *
 * Provides a single [Logger] instance associated with [ConnectionSession].
 */
object SessionLogger {
  private val logger = Logger.getInstance(ConnectionSession::class.java)

  fun get() = logger
}
