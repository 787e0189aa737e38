// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

/** Message dialogs; the stand-in host has no UI and prints them. */
public final class Messages {
  public static void showErrorDialog(String message, String title) {
    System.err.println(title + ": " + message);
  }

  /** The stand-in host has no UI: nothing is entered. */
  public static String showPasswordDialog(String message, String title) {
    return null;
  }
}
