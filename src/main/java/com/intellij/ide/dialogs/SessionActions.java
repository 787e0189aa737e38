package com.intellij.ide.dialogs;

import org.jetbrains.annotations.Nullable;

/** What the licence dialog asks its controller to do when it closes. */
final class SessionActions {
  static final short DEFAULT_MODE = 0;

  private SessionActions() {
  }

  static void apply(long key, Channel channel, short mode) {
    channel.invokeRemote(mode, key);
  }

  static void applyWithCallback(long key, Channel channel, short mode, @Nullable Runnable callback) {
    apply(key, channel, mode);
    if (callback != null) {
      callback.run();
    }
  }

  static void commit(long key, Channel channel) {
    channel.resolveResult(key);
  }
}
