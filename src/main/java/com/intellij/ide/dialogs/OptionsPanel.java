/*
 * Lays out the licence dialog's centre in a border layout and keeps a map from session key to
 * window part, which grows on demand and is emptied only by dispose.
 */
package com.intellij.ide.dialogs;

import com.intellij.ide.session.SessionKey;
import com.intellij.openapi.Disposable;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** Centre panel of the licence dialog: keeps one window part per session for as long as the dialog lives. */
class OptionsPanel extends JPanel implements Disposable {
  private final Channel channel;
  private final DialogView view;
  private final Map<SessionKey, WindowPart> parts = new HashMap<>();

  /**
   * The two key parts are accepted but not kept.
   */
  OptionsPanel(Channel channel, short keyHigh, DialogView view, long keyLow) {
    super(new BorderLayout());
    this.channel = channel;
    this.view = view;
  }

  WindowPart getWindowPart(SessionKey sessionKey, long key) {
    // The first call for a session key creates its part; later calls with an equal key return that
    // same part, and the long key is not used.
    return parts.computeIfAbsent(sessionKey, WindowPart::new);
  }

  JComponent getPreferredFocusedComponent(long key) {
    // Gives null when the panel has no children or its first child is not a JComponent.
    return getComponentCount() > 0 && getComponent(0) instanceof JComponent c ? c : null;
  }

  @Override
  public void dispose() {
    parts.clear();
  }
}
