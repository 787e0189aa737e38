/*
 * Opens the links in a licence card's details text in the browser; only activation events that
 * carry a URL act, so hovering does nothing.
 */
package com.intellij.ide.W.W.n;

import com.intellij.ide.BrowserUtil;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Opens the links of a licence card's details text. */
class N implements HyperlinkListener {
  private final n owner;

  N(n owner) {
    this.owner = owner;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent event) {
    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED && event.getURL() != null) {
      BrowserUtil.browse(event.getURL().toString());
    }
  }
}
