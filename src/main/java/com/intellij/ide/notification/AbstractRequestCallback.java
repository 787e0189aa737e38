package com.intellij.ide.notification;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the request callbacks: answers every request with no result, so a subclass that adds
 * nothing (DefaultRequestCallback) is a complete callback.
 */
abstract class AbstractRequestCallback<R> implements RequestCallback<R> {
  @Override
  public R handleRequest(@Nullable Map<String, String> params, boolean force) throws Throwable {
    return null;
  }
}
