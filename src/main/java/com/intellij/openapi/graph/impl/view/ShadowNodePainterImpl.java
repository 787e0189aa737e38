/*
 * Exposes a y.view.ShadowNodePainter through the ShadowNodePainter API, and every method forwards
 * to the delegate. Realizers passed in are converted with GraphBase.unwrap, and the returned inner
 * painter is converted with GraphBase.wrap. Colors, integer distances and the Graphics2D pass
 * through unchanged. Shadow settings are read from and written to the delegate, so any other
 * holder of the same y.view object sees changes made here.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GenericNodeRealizer;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ShadowNodePainter;

import java.awt.Color;
import java.awt.Graphics2D;

public class ShadowNodePainterImpl extends GraphBase implements ShadowNodePainter {
  private final y.view.ShadowNodePainter _delegee;

  public ShadowNodePainterImpl(final y.view.ShadowNodePainter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public GenericNodeRealizer.Painter getPainterDelegate() {
    // The delegate's inner painter is returned through GraphBase.wrap as a
    // GenericNodeRealizer.Painter, so callers get an API type rather than the y.view one.
    return (GenericNodeRealizer.Painter) GraphBase.wrap(_delegee.getPainterDelegate(), GenericNodeRealizer.Painter.class);
  }

  public Color getShadowColor() {
    return _delegee.getShadowColor();
  }

  public void setShadowColor(Color color) {
    _delegee.setShadowColor(color);
  }

  public int getShadowDistanceX() {
    return _delegee.getShadowDistanceX();
  }

  public void setShadowDistanceX(int shadowDistanceX) {
    _delegee.setShadowDistanceX(shadowDistanceX);
  }

  public int getShadowDistanceY() {
    return _delegee.getShadowDistanceY();
  }

  public void setShadowDistanceY(int shadowDistanceY) {
    _delegee.setShadowDistanceY(shadowDistanceY);
  }

  public void setShadowDistance(int xDistance, int yDistance) {
    _delegee.setShadowDistance(xDistance, yDistance);
  }

  public void paint(NodeRealizer context, Graphics2D gfx) {
    _delegee.paint((y.view.NodeRealizer) GraphBase.unwrap(context, y.view.NodeRealizer.class), gfx);
  }

  public void paintSloppy(NodeRealizer context, Graphics2D gfx) {
    _delegee.paintSloppy((y.view.NodeRealizer) GraphBase.unwrap(context, y.view.NodeRealizer.class), gfx);
  }
}
