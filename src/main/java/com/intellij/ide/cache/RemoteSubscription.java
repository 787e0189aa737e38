package com.intellij.ide.cache;

/** A subscription to a card model value; cancelling it removes the listener. */
@FunctionalInterface
public interface RemoteSubscription {
  void cancel();
}
