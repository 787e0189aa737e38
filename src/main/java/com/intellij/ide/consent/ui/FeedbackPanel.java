/*
 * Holds the values one consent or feedback card is built from: the remote session handler, the
 * session state, a flag, a message and the card's key.
 */
package com.intellij.ide.consent.ui;

import com.intellij.ide.consent.reflect.FeedbackState;

/** The card that shows a consent or feedback request. */
class FeedbackPanel {
  final RemoteSessionHandler handler;
  final FeedbackState state;
  final boolean flag;
  final String message;
  final long key;

  FeedbackPanel(RemoteSessionHandler handler, FeedbackState state, boolean flag, String message, long key) {
    this.handler = handler;
    this.state = state;
    this.flag = flag;
    this.message = message;
    this.key = key;
  }
}
