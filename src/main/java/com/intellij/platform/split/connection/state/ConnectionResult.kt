package com.intellij.platform.split.connection.state

/** Outcome of a connection check, e.g. of the peer's certificates. */
enum class ConnectionResult {
  ACCEPTED, REJECTED
}
