package com.jetbrains.rdserver.unattendedHost.status

/** Tracks when the host's status was last renewed, for recent-backends lists. */
object UnattendedHostRecentTrackingHelper {
  @Volatile
  var lastRenewal: Long = 0
    private set

  fun startCommonStatusRenewal() {
    lastRenewal = System.currentTimeMillis()
  }
}
