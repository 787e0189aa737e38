// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

public class JBUI {
  /** No HiDPI scaling in the stand-in. */
  public static int scale(int value) {
    return value;
  }
}
