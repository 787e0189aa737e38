/*
 * Swing document listener for one connection panel, which it keeps as a final field from
 * construction, receiving insert, remove and attribute-change events of a text document.
 */
package com.intellij.ide.sharing.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Tells the connection panel that the server address changed. */
class InputChangeListener implements DocumentListener {
  final ConnectionPanel panel;

  InputChangeListener(ConnectionPanel panel) {
    this.panel = panel;
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
  }
}
