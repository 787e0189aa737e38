package com.intellij.ide.license;

/** Flag table of the licence holder; unset, so a stored licence of another kind is not returned. */
class StringTable {
  private static String[] entries;

  static String[] entries() {
    return entries;
  }
}
