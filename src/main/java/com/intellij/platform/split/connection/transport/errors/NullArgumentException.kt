/*
 * Exception built only from a non-null message, with no cause.
 */
package com.intellij.platform.split.connection.transport.errors

class NullArgumentException : Exception {
  constructor(message: String) : super(message)
}
