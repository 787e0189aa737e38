/*
 * Signals an I/O failure as a RemoteFailure, with or without a message.
 */
package com.intellij.W.remote;

public class IoException extends RemoteFailure {
  public IoException(String message) {
    super(message);
  }

  public IoException() {
  }
}
