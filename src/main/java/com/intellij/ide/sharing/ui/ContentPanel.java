package com.intellij.ide.sharing.ui;

import com.intellij.ide.dialogs.ActionHandler;

/** Content of the session card, built for its action handler. */
class ContentPanel {
  final long key;
  final ActionHandler handler;

  ContentPanel(long key, ActionHandler handler) {
    this.key = key;
    this.handler = handler;
  }
}
