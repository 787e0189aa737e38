// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
  Rectangle getBounds();
  void paint(Graphics2D gfx);
}
