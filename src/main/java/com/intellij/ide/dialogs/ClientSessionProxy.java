package com.intellij.ide.dialogs;

import com.intellij.ide.consent.SessionKey;
import com.intellij.ide.consent.ui.ActionPresenter;

/** Sends a card's requests (such as the trial request) for a client session. */
public class ClientSessionProxy {
  final ActionPresenter presenter;
  final long seed;
  final Channel channel;
  final SessionKey key;

  public ClientSessionProxy(ActionPresenter presenter, long seed, Channel channel, SessionKey key) {
    this.presenter = presenter;
    this.seed = seed;
    this.channel = channel;
    this.key = key;
  }
}
