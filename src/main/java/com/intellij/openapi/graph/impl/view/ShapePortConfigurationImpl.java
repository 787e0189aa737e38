/*
 * Adapts y.view.ShapePortConfiguration to the ShapePortConfiguration API. Size and ratio each come
 * in two forms: the object setters unwrap YDimension or YPoint, and the double overloads pass
 * numbers directly. The getters wrap the delegate's y.geom results back into API types. The
 * port-based methods share one pattern: the NodePort is unwrapped to y.view.NodePort, while
 * Point2D, Rectangle2D and Graphics2D go through as the caller's own objects.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.geom.YRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.ShapePortConfiguration;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class ShapePortConfigurationImpl extends GraphBase implements ShapePortConfiguration {
  private final y.view.ShapePortConfiguration _delegee;

  public ShapePortConfigurationImpl(final y.view.ShapePortConfiguration delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public YDimension getSize() {
    // The result goes through GraphBase.wrap, so callers get the API YDimension type, not
    // y.geom.YDimension.
    return (YDimension) GraphBase.wrap(_delegee.getSize(), YDimension.class);
  }

  public void setSize(YDimension size) {
    _delegee.setSize((y.geom.YDimension) GraphBase.unwrap(size, y.geom.YDimension.class));
  }

  public void setSize(double width, double height) {
    _delegee.setSize(width, height);
  }

  public YPoint getRatio() {
    return (YPoint) GraphBase.wrap(_delegee.getRatio(), YPoint.class);
  }

  public void setRatio(YPoint ratio) {
    _delegee.setRatio((y.geom.YPoint) GraphBase.unwrap(ratio, y.geom.YPoint.class));
  }

  public void setRatio(double x, double y) {
    _delegee.setRatio(x, y);
  }

  public boolean contains(NodePort port, double x, double yCoord) {
    return _delegee.contains((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class), x, yCoord);
  }

  public boolean findIntersection(NodePort port, double p1x, double p1y, double p2x, double p2y, Point2D IPoint) {
    return _delegee.findIntersection((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class), p1x, p1y, p2x, p2y, IPoint);
  }

  public void paint(NodePort port, Graphics2D gfx) {
    _delegee.paint((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class), gfx);
  }

  public YRectangle getBounds(NodePort port) {
    // Computes bounds for one port: the port is unwrapped going in, and the delegate's
    // y.geom.YRectangle is wrapped coming out as the API YRectangle.
    return (YRectangle) GraphBase.wrap(_delegee.getBounds((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class)), YRectangle.class);
  }

  public void calcUnionRect(NodePort port, Rectangle2D rect) {
    _delegee.calcUnionRect((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class), rect);
  }
}
