// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.net.URL;

public interface DefaultBackgroundRenderer {
  Color getColor();
  Image getImage();
  Point getImageOrigin();
  URL getImageResource();
  byte getMode();
  Graph2DView getView();
  void paint(Graphics2D graphics, int x, int y, int width, int height);
  void setColor(Color color);
  void setGraph2DView(Graph2DView view);
  void setImage(Image image);
  void setImageOrigin(double x, double y);
  void setImageResource(URL url);
  void setMode(byte mode);
}
