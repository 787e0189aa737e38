/*
 * An IOException carrying only a message, without a recorded stack trace.
 */
package com.intellij.ide.notification;

import java.io.IOException;

class StacklessIOException extends IOException {
  StacklessIOException(String message) {
    super(message);
  }

  @Override
  public Throwable fillInStackTrace() {
    return this;
  }
}
