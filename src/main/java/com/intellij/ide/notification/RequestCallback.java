package com.intellij.ide.notification;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface RequestCallback<R> {

  /**
   * Params may be null; implementations may throw any Throwable to callers.
   */
  R handleRequest(@Nullable Map<String, String> params, final boolean force) throws Throwable;
}
