/*
 * Models a split connection's states as a sealed hierarchy of singletons plus a failure that
 * carries its error, and keeps two process-wide switches in the companion: enabled and flag.
 */
package com.intellij.platform.split.connection.state

/** State of a split connection: connecting, then connected, then one of the final states. */
sealed class ConnectionState {
  companion object {
    private var enabled = false
    private var flag = false

    /**
     * isEnabled, isActive and the negated isDisabled all read the same field, and setEnabled is
     * its only writer.
     */
    val isEnabled: Boolean get() = enabled
    fun isDisabled(): Boolean = !enabled
    fun isActive(): Boolean = enabled
    fun setEnabled(value: Boolean) {
      enabled = value
    }

    /**
     * JvmStatic makes getFlag and setFlag plain static methods for Java callers; isFlagSet reads
     * the same field.
     */
    @JvmStatic fun getFlag(): Boolean = flag
    @JvmStatic fun setFlag(value: Boolean) {
      flag = value
    }
    fun isFlagSet(): Boolean = flag
  }
}

data object ConnectingState : ConnectionState()
data object ConnectedState : ConnectionState()
data class ConnectionFailed(val error: Throwable) : ConnectionState()
data object ConnectionClosed : ConnectionState()
data object Disconnected : ConnectionState()

/**
 * Both aliases name Disconnected, so a type check through either one matches only the Disconnected
 * object.
 */
typealias DisconnectedState = Disconnected
typealias ConnectingState2 = Disconnected
