package com.intellij.ide.reflect;

import java.io.IOException;

@SuppressWarnings("UseOfConcreteClass")
final class StacklessIOException extends IOException {

  /**
   * Skips stack trace creation.
   */
  @Override
  public Throwable fillInStackTrace() {
    return this;
  }
}
