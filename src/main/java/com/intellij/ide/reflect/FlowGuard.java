package com.intellij.ide.reflect;

/** Flow state of the licence object; set, so trial and seat are read from the server licence. */
class FlowGuard {
  private static String[] state = new String[0];

  static String[] state() {
    return state;
  }
}
