// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

import java.awt.Font;
import javax.swing.UIManager;

public class JBFont extends Font {
  private JBFont(Font font) {
    super(font);
  }

  public static JBFont regular() {
    Font f = UIManager.getFont("Label.font");
    return new JBFont(f != null ? f : new Font(Font.DIALOG, Font.PLAIN, 13));
  }

  public JBFont biggerOn(float size) {
    return new JBFont(deriveFont(getSize2D() + size));
  }

  public JBFont asBold() {
    return new JBFont(deriveFont(Font.BOLD));
  }
}
