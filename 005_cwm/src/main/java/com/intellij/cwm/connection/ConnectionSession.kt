package com.intellij.cwm.connection

/** A guest's connection session. */
class ConnectionSession {
  companion object {
    @Volatile
    private var current: ConnectionSession? = null
    private var flags = IntArray(0)

    fun currentSession(): ConnectionSession? = current

    fun updateFlags(value: IntArray) {
      flags = value
    }
  }
}
