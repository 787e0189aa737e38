package com.intellij.ide.account;

/** Marker strings of the account client, set once a licence has been read. */
public class ClientHandle {
  private static String[] markers;

  public static void check(String[] values) {
    markers = values;
  }
}
