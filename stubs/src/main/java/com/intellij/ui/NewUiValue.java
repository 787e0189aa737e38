// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

/** Whether the new UI is on; a remote-dev session may override it once. */
public final class NewUiValue {
  private static volatile Boolean override;

  public static void overrideNewUiForOneRemDevSession(boolean value) { override = value; }

  public static boolean isEnabled() { return override != null ? override : ExperimentalUI.storedNewUI; }
}
