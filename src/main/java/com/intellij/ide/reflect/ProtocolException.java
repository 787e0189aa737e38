package com.intellij.ide.reflect;

/** Failure reported by the licence protocol. */
public class ProtocolException extends Exception {
  public ProtocolException(String message) {
    super(message);
  }
}
