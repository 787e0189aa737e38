// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import javax.swing.JComponent;

/** A component that can be switched active (e.g. a popup's toolbar button). */
public interface ActiveComponent {
  JComponent getComponent();

  /** An active component that ignores being switched. */
  abstract class Adapter implements ActiveComponent {
    public void setActive(boolean active) { }
  }
}
