/*
 * Wraps a y.view.ShapeNodeRealizer as the API ShapeNodeRealizer by extending NodeRealizerImpl,
 * which also gets the delegate, so inherited methods and the overrides here act on one object.
 * Geometry, shape type, drop shadow, hit testing, hot spots and stream serialization are forwarded
 * directly. Only createCopy converts in both directions.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ShapeNodeRealizer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ShapeNodeRealizerImpl extends NodeRealizerImpl implements ShapeNodeRealizer {
  private final y.view.ShapeNodeRealizer _delegee;

  public ShapeNodeRealizerImpl(final y.view.ShapeNodeRealizer delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public NodeRealizer createCopy(NodeRealizer nr) {
    // The source realizer is unwrapped for the delegate, and the y.view copy it returns is wrapped
    // back as an API NodeRealizer, so callers receive the API type.
    return (NodeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  public void setCenter(double x, double y) {
    _delegee.setCenter(x, y);
  }

  public void setLocation(double x, double y) {
    _delegee.setLocation(x, y);
  }

  public void moveBy(double x, double y) {
    _delegee.moveBy(x, y);
  }

  public void setSize(double width, double height) {
    _delegee.setSize(width, height);
  }

  public void setShapeType(byte shapeType) {
    _delegee.setShapeType(shapeType);
  }

  public byte getShapeType() {
    return _delegee.getShapeType();
  }

  public Color getDropShadowColor() {
    return _delegee.getDropShadowColor();
  }

  public void setDropShadowColor(Color c) {
    _delegee.setDropShadowColor(c);
  }

  public byte getDropShadowOffsetY() {
    return _delegee.getDropShadowOffsetY();
  }

  public void setDropShadowOffsetY(byte dropShadowOffsetY) {
    _delegee.setDropShadowOffsetY(dropShadowOffsetY);
  }

  public byte getDropShadowOffsetX() {
    return _delegee.getDropShadowOffsetX();
  }

  public void setDropShadowOffsetX(byte dropShadowOffsetX) {
    _delegee.setDropShadowOffsetX(dropShadowOffsetX);
  }

  public boolean isDropShadowVisible() {
    return _delegee.isDropShadowVisible();
  }

  public boolean contains(double x, double y) {
    return _delegee.contains(x, y);
  }

  public boolean findIntersection(double p1x, double p1y, double p2x, double p2y, Point2D IPoint) {
    // IPoint is handed over as the same Point2D object, so anything the delegate stores in it is
    // visible to the caller after the call.
    return _delegee.findIntersection(p1x, p1y, p2x, p2y, IPoint);
  }

  public void calcUnionRect(Rectangle2D rect) {
    // The caller's Rectangle2D is passed straight to the delegate by reference, just like IPoint
    // above.
    _delegee.calcUnionRect(rect);
  }

  public void paintHotSpots(Graphics2D gfx) {
    _delegee.paintHotSpots(gfx);
  }

  public byte hotSpotHit(double x, double y) {
    return _delegee.hotSpotHit(x, y);
  }

  public void write(ObjectOutputStream out) throws IOException {
    // Both stream methods use the delegate's own write and read, so the stream content is whatever
    // the delegate produces. IOException and ClassNotFoundException propagate unchanged.
    _delegee.write(out);
  }

  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
    _delegee.read(in);
  }
}
