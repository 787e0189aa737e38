// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

public final class GraphicsUtil {
  private GraphicsUtil() {
  }

  public static void disableAAPainting(Graphics2D g) {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
  }
}
