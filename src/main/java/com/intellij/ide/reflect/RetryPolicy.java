package com.intellij.ide.reflect;

/** Decides from an outcome or an error whether to try a request again. */
interface RetryPolicy<T> {
  boolean shouldRetry(T outcome, Throwable error);
}
