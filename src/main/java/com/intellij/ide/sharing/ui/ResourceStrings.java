package com.intellij.ide.sharing.ui;

import javax.swing.JPanel;

/** Panel base of the session banners; its marker table is unset. */
class ResourceStrings extends JPanel {
  private static String[] markers;

  static String[] getMarkers() {
    return markers;
  }
}
