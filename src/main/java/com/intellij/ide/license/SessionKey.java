package com.intellij.ide.license;

/** Key of a licence dialog session; no clients are active, so resolving reads the session's own key. */
public class SessionKey {
  private static ClientHandle[] active;

  public static ClientHandle[] activeClients() {
    return active;
  }
}
