// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

/** The new-UI switch: the stored choice and the value in force. */
public final class ExperimentalUI {
  static volatile boolean storedNewUI = true;

  public static boolean isNewUI() { return NewUiValue.isEnabled(); }

  public static void setNewUI(boolean value) { storedNewUI = value; }
}
