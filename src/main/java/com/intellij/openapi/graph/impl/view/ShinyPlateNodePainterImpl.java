/*
 * Adapts y.view.ShinyPlateNodePainter to the ShinyPlateNodePainter API on top of
 * AbstractCustomNodePainterImpl, which is given the same delegate. The shadow flag, shadow color
 * and radius are primitives or AWT types and are forwarded untouched.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ShinyPlateNodePainter;

import java.awt.Color;

public class ShinyPlateNodePainterImpl extends AbstractCustomNodePainterImpl implements ShinyPlateNodePainter {
  private final y.view.ShinyPlateNodePainter _delegee;

  public ShinyPlateNodePainterImpl(final y.view.ShinyPlateNodePainter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public boolean isDrawShadow() {
    return _delegee.isDrawShadow();
  }

  public void setDrawShadow(boolean drawShadow) {
    _delegee.setDrawShadow(drawShadow);
  }

  public double getRadius() {
    return _delegee.getRadius();
  }

  public void setRadius(double radius) {
    _delegee.setRadius(radius);
  }

  public Color getShadowColor() {
    return _delegee.getShadowColor();
  }

  public void setShadowColor(Color shadowColor) {
    _delegee.setShadowColor(shadowColor);
  }

  public boolean contains(NodeRealizer context, double x, double yCoord) {
    // Only the realizer needs conversion: it is unwrapped to y.view.NodeRealizer before the
    // delegate tests the point (x, yCoord).
    return _delegee.contains((y.view.NodeRealizer) GraphBase.unwrap(context, y.view.NodeRealizer.class), x, yCoord);
  }
}
