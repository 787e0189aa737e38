// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.Graphics2D;

public interface RadialBackgroundRenderer extends DefaultBackgroundRenderer {
  void paint(Graphics2D graphics2D, int i, int i1, int i2, int i3);
}
