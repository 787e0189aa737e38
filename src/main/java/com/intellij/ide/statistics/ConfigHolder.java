package com.intellij.ide.statistics;

/** Token of the statistics logger; set, so pending events and recorders are checked before use. */
class ConfigHolder {
  private static String[] token = new String[0];

  static String[] get() {
    return token;
  }

  static void set(String[] value) {
    token = value;
  }
}
