package com.intellij.ide.W;

/** Holds the flag strings the remote endpoints read; unset (null) until set. */
public class m {
  private static String[] values;

  public static String[] W() {
    return values;
  }

  public static void W(String[] v) {
    values = v;
  }
}
