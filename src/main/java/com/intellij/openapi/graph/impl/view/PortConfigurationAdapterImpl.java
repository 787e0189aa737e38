/*
 * Exposes a port-configuration adapter through the API interface by forwarding every call to the
 * delegate kept in _delegee. NodePort and LineType values cross between the two type families
 * through GraphBase.unwrap on the way in and wrap on the way out. Colors, coordinates and the
 * Point2D result object pass as they are. The constructor also hands the delegate to GraphBase, so
 * the base class and the field refer to the same object.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class PortConfigurationAdapterImpl extends GraphBase implements com.intellij.openapi.graph.view.PortConfigurationAdapter {
  private final y.view.PortConfigurationAdapter _delegee;

  public PortConfigurationAdapterImpl(final y.view.PortConfigurationAdapter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public boolean isPortSelectionAware() {
    return _delegee.isPortSelectionAware();
  }

  public void setPortSelectionAware(boolean portSelectionAware) {
    _delegee.setPortSelectionAware(portSelectionAware);
  }

  public boolean contains(com.intellij.openapi.graph.view.NodePort nodePort, double x, double y) {
    return _delegee.contains((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class), x, y);
  }

  public void paint(com.intellij.openapi.graph.view.NodePort nodePort, Graphics2D gfx) {
    _delegee.paint((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class), gfx);
  }

  /**
   * The caller's Point2D is passed on without copying, so whatever the delegate stores in it is
   * visible to the caller; the boolean comes straight from the delegate.
   */
  public boolean findIntersection(com.intellij.openapi.graph.view.NodePort nodePort, double sx, double sy, double tx, double ty, Point2D result) {
    return _delegee.findIntersection((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class), sx, sy, tx, ty, result);
  }

  public Color getFillColor() {
    return _delegee.getFillColor();
  }

  public void setFillColor(Color fillColor) {
    _delegee.setFillColor(fillColor);
  }

  public Color getFillColor2() {
    return _delegee.getFillColor2();
  }

  public void setFillColor2(Color fillColor2) {
    _delegee.setFillColor2(fillColor2);
  }

  public Color getLineColor() {
    return _delegee.getLineColor();
  }

  public void setLineColor(Color lineColor) {
    _delegee.setLineColor(lineColor);
  }

  /**
   * Wraps the delegate's current line type on each call.
   */
  public com.intellij.openapi.graph.view.LineType getLineType() {
    return (com.intellij.openapi.graph.view.LineType) wrap(_delegee.getLineType(), com.intellij.openapi.graph.view.LineType.class);
  }

  public void setLineType(com.intellij.openapi.graph.view.LineType lineType) {
    _delegee.setLineType((y.view.LineType) GraphBase.unwrap(lineType, y.view.LineType.class));
  }
}
