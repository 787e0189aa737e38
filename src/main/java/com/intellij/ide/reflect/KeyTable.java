package com.intellij.ide.reflect;

/** Key table of the JSON reader; set, so a matching value also records its type. */
class KeyTable {
  private static String[] keys = new String[0];

  static String[] keys() {
    return keys;
  }
}
