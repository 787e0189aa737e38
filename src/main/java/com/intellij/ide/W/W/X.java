package com.intellij.ide.W.W;

import javax.swing.Icon;
import javax.swing.JLabel;

/** A licence dialog component that shows an icon (the expand/collapse toggle of a card section). */
public class X extends JLabel {
  public X(Icon icon) {
    super(icon);
  }
}
