// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

import java.awt.Insets;

/** Insets given in unscaled units. */
public class JBInsets extends Insets {
  public JBInsets(int top, int left, int bottom, int right) {
    super(top, left, bottom, right);
  }
}
