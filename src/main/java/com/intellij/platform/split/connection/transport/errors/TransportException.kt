/*
 * Exception built only from a message, which may be null, with no cause.
 */
package com.intellij.platform.split.connection.transport.errors

class TransportException : Exception {
  constructor(message: String?) : super(message)
}
