// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options.newEditor;

import com.intellij.openapi.options.Configurable;
import javax.swing.JPanel;

/** The settings dialog's editor: shows the page selected. */
public class SettingsEditor extends JPanel {
  private Configurable selected;

  public void select(Configurable configurable) {
    selected = configurable;
  }

  public Configurable getSelected() {
    return selected;
  }
}
