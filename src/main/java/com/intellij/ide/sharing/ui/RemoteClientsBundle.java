package com.intellij.ide.sharing.ui;

import java.text.MessageFormat;

/** Texts of the session banners by key; without a bundle the key is formatted with the parameters. */
final class RemoteClientsBundle {
  static String message(String key, Object... params) {
    return MessageFormat.format(key, params);
  }
}
