package com.intellij.ide.consent.ui;

import com.intellij.ide.reflect.FeedbackFlags;

/** Switches between the cards of a consent session. */
class CardSwitcher {
  final RemoteSessionHandler handler;
  final FeedbackFlags flags;

  CardSwitcher(RemoteSessionHandler handler, FeedbackFlags flags) {
    this.handler = handler;
    this.flags = flags;
  }
}
