package com.intellij.ide.sharing;

/** Marker strings of the sharing client. */
public class ClientHandle {
  private static String[] handles;

  public static void handle(String[] values) {
    handles = values;
  }
}
