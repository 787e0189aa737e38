/*
 * Presents a y.view.ShapeDrawable as the API ShapeDrawable by forwarding each call unchanged. All
 * parameters and results are plain AWT types, so no wrapping or unwrapping is needed. The shape,
 * colors, stroke, paint and bounds are read from and written to the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.ShapeDrawable;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

public class ShapeDrawableImpl extends GraphBase implements ShapeDrawable {
  private final y.view.ShapeDrawable _delegee;

  public ShapeDrawableImpl(final y.view.ShapeDrawable delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public Rectangle getBounds() {
    // The Rectangle is returned as the delegate gives it, with no conversion step in this method.
    return _delegee.getBounds();
  }

  public void paint(Graphics2D g2d) {
    _delegee.paint(g2d);
  }

  public Shape getShape() {
    return _delegee.getShape();
  }

  public void setShape(Shape shape) {
    // The caller's Shape reference is handed to the delegate as given; this method takes no copy
    // of it.
    _delegee.setShape(shape);
  }

  public void updateBounds() {
    _delegee.updateBounds();
  }

  public Color getFillColor() {
    return _delegee.getFillColor();
  }

  public void setFillColor(Color fillColor) {
    _delegee.setFillColor(fillColor);
  }

  public Color getLineColor() {
    return _delegee.getLineColor();
  }

  public void setLineColor(Color lineColor) {
    _delegee.setLineColor(lineColor);
  }

  public Stroke getStroke() {
    return _delegee.getStroke();
  }

  public void setStroke(Stroke stroke) {
    _delegee.setStroke(stroke);
  }

  public Paint getPaint() {
    return _delegee.getPaint();
  }

  public void setPaint(Paint paint) {
    _delegee.setPaint(paint);
  }
}
