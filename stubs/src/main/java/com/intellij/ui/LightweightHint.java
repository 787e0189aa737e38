// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import javax.swing.JComponent;

/** A hint showing a component next to another; the stand-in only records that it is shown (no window). */
public class LightweightHint {
  private final JComponent myComponent;
  private boolean myVisible;

  public LightweightHint(JComponent component) {
    myComponent = component;
  }

  public void show(JComponent parentComponent, int x, int y, JComponent focusBackComponent, HintHint hintHint) {
    myVisible = true;
  }

  public void hide() {
    myVisible = false;
  }

  public boolean isVisible() {
    return myVisible;
  }

  public JComponent getComponent() {
    return myComponent;
  }
}
