// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.components;

import javax.swing.Box;

public class JBBox extends Box {
  public JBBox(int axis) {
    super(axis);
  }
}
