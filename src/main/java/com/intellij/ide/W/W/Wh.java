package com.intellij.ide.W.W;

import com.intellij.openapi.ui.DialogWrapper;

/** The licence dialog window. */
public abstract class Wh extends DialogWrapper {
  protected Wh() {
    super(true);
  }
}
