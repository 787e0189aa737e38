// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import java.awt.Color;
import javax.swing.UIManager;

public class JBColor extends Color {
  public JBColor(int regular, int dark) {
    super(regular, true);
  }

  public static Color background() {
    Color c = UIManager.getColor("Panel.background");
    return c != null ? c : Color.WHITE;
  }
}
