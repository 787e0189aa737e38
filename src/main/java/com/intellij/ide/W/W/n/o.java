package com.intellij.ide.W.W.n;

import javax.swing.JPanel;

/** The view of one licence entry; and a flag the panels read while they check their state: unset. */
class o extends JPanel {
  static String[] W() {
    return null;
  }
}
