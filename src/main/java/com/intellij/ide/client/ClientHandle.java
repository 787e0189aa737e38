package com.intellij.ide.client;

/** Marker strings of the client; no handles are set, so the certificate checks run in full. */
public class ClientHandle {
  private static String[] markers;

  /** The handle of this client process: none is set. */
  public static ClientHandle getInstance() {
    return null;
  }

  public static String[] getHandles() {
    return markers;
  }

  public static void setMarkers(String[] v) {
    markers = v;
  }
}
