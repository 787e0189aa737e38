package com.intellij.ide.session.reflect;

/** Marker table of the session start gate; set, so initialization is not skipped. */
class SecureStrings {
  private static String[] snapshot = new String[0];

  static String[] snapshot() {
    return snapshot;
  }
}
