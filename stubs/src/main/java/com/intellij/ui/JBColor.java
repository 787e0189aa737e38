// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import java.awt.Color;
import javax.swing.UIManager;

public class JBColor extends Color {
  public static final JBColor MAGENTA = new JBColor(0xFF00FF, 0xFF00FF);

  /** The colour is opaque unless the value gives an alpha byte. */
  public JBColor(int regular, int dark) {
    super(regular, (regular & 0xff000000) != 0);
  }

  /** The theme colour of that key, or the default when the theme has none. */
  public JBColor(String name, Color defaultColor) {
    super(UIManager.getColor(name) != null ? UIManager.getColor(name).getRGB() : defaultColor.getRGB(), true);
  }

  public static JBColor namedColor(String name) {
    return new JBColor(name, background());
  }

  public static Color border() {
    Color c = UIManager.getColor("Component.borderColor");
    return c != null ? c : Color.LIGHT_GRAY;
  }

  public static Color background() {
    Color c = UIManager.getColor("Panel.background");
    return c != null ? c : Color.WHITE;
  }
}
