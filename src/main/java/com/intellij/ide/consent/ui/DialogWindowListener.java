package com.intellij.ide.consent.ui;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.event.WindowAdapter;

/** Follows the window of a consent dialog. */
class DialogWindowListener extends WindowAdapter {
  final DialogWrapper dialog;

  DialogWindowListener(DialogWrapper dialog) {
    this.dialog = dialog;
  }
}
