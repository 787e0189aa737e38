// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import javax.swing.JTree;

/** Adds platform behaviour to trees (the stand-in adds none). */
public class TreeUIHelper {
  private static final TreeUIHelper instance = new TreeUIHelper();

  public static TreeUIHelper getInstance() { return instance; }

  public void installTreeSpeedSearch(JTree tree) { }
}
