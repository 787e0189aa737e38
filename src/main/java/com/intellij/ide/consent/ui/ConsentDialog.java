package com.intellij.ide.consent.ui;

import com.intellij.ide.gdpr.Consent;
import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** Asks the user for one consent: shows the prompt and the consent's text. */
class ConsentDialog extends DialogWrapper {
  final long key;
  final String prompt;
  final Consent consent;

  ConsentDialog(long key, String prompt, Consent consent) {
    super(false);
    this.key = key;
    this.prompt = prompt;
    this.consent = consent;
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JLabel(consent != null ? consent.getText() : prompt);
  }
}
