package com.intellij.ide.reflect;

/** Flow state of the JSON reader; set, so objects are read rather than rejected. */
class ModelJson {
  private static String[] state = new String[0];

  static String[] flowState() {
    return state;
  }
}
