// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.tree;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/** Selects the parent when the selected node goes away (the stand-in tree keeps selections as Swing does). */
public class RestoreSelectionListener implements TreeSelectionListener {
  @Override
  public void valueChanged(TreeSelectionEvent event) { }
}
