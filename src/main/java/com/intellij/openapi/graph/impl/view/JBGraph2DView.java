package com.intellij.openapi.graph.impl.view;

import java.awt.Color;

import y.view.Graph2DView;

/**
 * A graph view with a second grid colour for the coarse grid lines that JBBackgroundRenderer
 * draws. Until one is set the coarse grid uses the ordinary grid colour.
 */
public class JBGraph2DView extends Graph2DView {
  private Color myCoarseGridColor;

  public Color getCoarseGridColor() {
    return myCoarseGridColor != null ? myCoarseGridColor : getGridColor();
  }

  public void setCoarseGridColor(Color color) {
    myCoarseGridColor = color;
  }
}
