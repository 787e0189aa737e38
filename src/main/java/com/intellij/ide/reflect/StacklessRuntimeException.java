package com.intellij.ide.reflect;

/**
 * Runtime exception bound to an {@link Outer} instance that does not record a stack trace.
 */
class StacklessRuntimeException extends RuntimeException {

  final Outer outer;

  StacklessRuntimeException(Outer outer) {
    this.outer = outer;
  }

  /**
   * Skips stack trace creation.
   */
  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
