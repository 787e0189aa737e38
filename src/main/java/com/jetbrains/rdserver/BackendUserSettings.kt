package com.jetbrains.rdserver

/** Settings of the host user. */
object BackendUserSettings {
  /** The name the host is shown under: the system user name. */
  val hostUserName: String get() = System.getProperty("user.name") ?: "Host"
}
