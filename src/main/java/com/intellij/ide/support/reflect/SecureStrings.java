package com.intellij.ide.support.reflect;

/** Model of a dialog channel; its entry table is set, so a missing result source gives no result. */
public class SecureStrings {
  private static String[] entries = new String[0];

  static String[] entries() {
    return entries;
  }
}
