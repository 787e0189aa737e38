package com.intellij.ide.dialogs;

/** Result of a licence dialog. */
public interface DialogResult {
}
