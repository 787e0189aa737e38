package com.intellij.cwm.connection

/** Where the guest's open connection sessions are looked up. */
object SessionRegistry {
  /** The open sessions, or null when none is open. */
  fun sessions(): List<ConnectionSession>? = ConnectionSession.currentSession()?.let { listOf(it) }
}
