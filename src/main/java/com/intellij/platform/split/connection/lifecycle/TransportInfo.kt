package com.intellij.platform.split.connection.lifecycle

/** An opened transport. [getStates] is null while no transport states are known. */
interface TransportInfo {
  companion object {
    @Volatile
    private var states: List<String>? = null

    fun getStates(): List<String>? = states

    fun setStates(value: List<String>?) {
      states = value
    }
  }
}
