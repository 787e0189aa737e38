// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

/** Whether the new UI is in force. */
public final class NewUI {
  public static boolean isEnabled() { return ExperimentalUI.isNewUI(); }
}
