/*
 * Exception with an optional message and cause. Its companion keeps one enabled flag shared by
 * every instance, and isDisabled is simply its negation. The message-only constructor checks that
 * flag before writing to ConnectionState.
 */
package com.intellij.platform.split.connection.transport.errors

import com.intellij.platform.split.connection.state.ConnectionState

class ChainedTransportException : Exception {
  constructor(message: String?, cause: Throwable?) : super(message, cause)
  constructor(message: String?) : this(message, null) {
    if (!isDisabled()) ConnectionState.setEnabled(ConnectionState.isDisabled())
  }
  companion object {
    private var enabled: Boolean = false
    init {
      if (!isDisabled()) setEnabled(true)
    }
    fun isEnabled(): Boolean { return enabled
    }
    fun setEnabled(value: Boolean) {
      enabled = value
    }
    fun isDisabled(): Boolean { return !isEnabled() }
  }
}
