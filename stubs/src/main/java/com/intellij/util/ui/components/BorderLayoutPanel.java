// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui.components;

import com.intellij.ui.components.JBPanel;
import java.awt.BorderLayout;
import java.awt.Component;

public class BorderLayoutPanel extends JBPanel<BorderLayoutPanel> {
  public BorderLayoutPanel() {
    super(new BorderLayout());
  }

  public BorderLayoutPanel addToTop(Component component) {
    add(component, BorderLayout.NORTH);
    return this;
  }

  public BorderLayoutPanel addToCenter(Component component) {
    add(component, BorderLayout.CENTER);
    return this;
  }
}
