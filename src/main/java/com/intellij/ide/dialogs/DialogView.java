package com.intellij.ide.dialogs;

import javax.swing.JButton;

import org.jetbrains.annotations.Nullable;

/** The licence dialog as its options panel and controller see it. */
public interface DialogView {
  void showDialog(short keyHigh, long keyLow);

  void setOkEnabled(short keyHigh, long keyLow, boolean enabled);

  void setMessage(@Nullable String message, short keyHigh, long keyLow);

  JButton getOKButton();
}
