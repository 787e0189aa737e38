package com.intellij.cwm.connection

/** Licence data of the plug-in: the product codes whose licences are checked, and the sessions running under them. */
object LicenseData {
  /** The product codes to check. The tree names none, so the list is empty and no licence is ever found. */
  fun getKeys(): List<String> = emptyList()

  fun getSessions(): List<ConnectionSession> = SessionRegistry.sessions().orEmpty()
}
