package com.intellij.ide.consent.ui;

import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** The dialog of a feedback session, shown once the session's cards are ready. */
class DeferredDialog extends DialogWrapper {
  final ActionPresenter presenter;
  final ConsentTextSource source;
  final long key;
  final String title;

  DeferredDialog(ActionPresenter presenter, ConsentTextSource source, long key, String title) {
    super(false);
    this.presenter = presenter;
    this.source = source;
    this.key = key;
    this.title = title;
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JLabel(title);
  }
}
