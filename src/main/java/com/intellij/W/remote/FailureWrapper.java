package com.intellij.W.remote;

/** Unchecked wrapper for a failure raised while reaching a member; callers relay it unchanged. */
public class FailureWrapper extends RuntimeException {
  public FailureWrapper(Throwable cause) {
    super(cause);
  }

  /** A member lookup that failed. */
  public static class LookupException extends RuntimeException {
    public LookupException(Throwable cause) {
      super(cause);
    }
  }
}
