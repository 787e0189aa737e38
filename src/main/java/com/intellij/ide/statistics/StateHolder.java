package com.intellij.ide.statistics;

/** State token of the statistics logger; set, so starting an event proceeds. */
public class StateHolder {
  private static String[] token = new String[0];

  public static String[] get() {
    return token;
  }
}
