package com.intellij.ide.W.W;

/** Flag read by the licence texts while they check their arguments: unset. */
public final class Z {
  private Z() {
  }

  public static String[] W() {
    return null;
  }
}
