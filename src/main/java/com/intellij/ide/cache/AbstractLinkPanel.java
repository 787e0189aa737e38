/*
 * Holds, for subclasses, the six values a card model is built with; it overrides none of
 * ContentItem's paired defaults, so each subclass must override one method of every pair it calls.
 */
package com.intellij.ide.cache;

import com.intellij.ide.consent.ClientHandle;
import com.intellij.ide.consent.SessionKey;
import com.intellij.ide.consent.ui.ActionPresenter;
import com.intellij.ide.dialogs.CardContext;
import com.intellij.ide.dialogs.Channel;

/** Base of the card models that load their items for a client session. */
public abstract class AbstractLinkPanel implements ContentItem {
  protected final ClientHandle handle;
  protected final SessionKey key;
  protected final Channel channel;
  protected final ActionPresenter presenter;
  protected final long seed;
  protected final CardContext context;

  /**
   * Stores each argument as given; none is checked for null.
   */
  protected AbstractLinkPanel(ClientHandle handle, SessionKey key, Channel channel, ActionPresenter presenter, long seed,
                              CardContext context) {
    this.handle = handle;
    this.key = key;
    this.channel = channel;
    this.presenter = presenter;
    this.seed = seed;
    this.context = context;
  }
}
