/*
 * Exposes an edge port through the API interface by forwarding calls to the delegate in _delegee.
 * NodeRealizer arguments are unwrapped on the way in, and returned ports and the owning
 * EdgeRealizer are wrapped on the way out through GraphBase. Position queries, painting, hit tests
 * and serialization all run in the delegate, so this wrapper keeps no state of its own. Color is
 * the one exception to plain forwarding: it is read and written only when the delegate is a
 * MyPort.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.jetbrains.annotations.NotNull;

public class PortImpl extends GraphBase implements com.intellij.openapi.graph.view.Port {
  private final y.view.Port _delegee;

  public PortImpl(final y.view.Port delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * createCopy and createRotatedPort each wrap the port the delegate returns, so callers get an
   * API object around it.
   */
  public com.intellij.openapi.graph.view.Port createCopy() {
    return (com.intellij.openapi.graph.view.Port) wrap(_delegee.createCopy(), com.intellij.openapi.graph.view.Port.class);
  }

  public com.intellij.openapi.graph.view.Port createRotatedPort() {
    return (com.intellij.openapi.graph.view.Port) wrap(_delegee.createRotatedPort(), com.intellij.openapi.graph.view.Port.class);
  }

  public com.intellij.openapi.graph.view.EdgeRealizer getOwner() {
    return (com.intellij.openapi.graph.view.EdgeRealizer) wrap(_delegee.getOwner(), com.intellij.openapi.graph.view.EdgeRealizer.class);
  }

  public boolean findIntersection(com.intellij.openapi.graph.view.NodeRealizer nnr, double sx, double sy, double tx, double ty, Point2D result) {
    return _delegee.findIntersection((y.view.NodeRealizer) GraphBase.unwrap(nnr, y.view.NodeRealizer.class), sx, sy, tx, ty, result);
  }

  public void paint(Graphics2D gfx, com.intellij.openapi.graph.view.NodeRealizer nodeRealizer) {
    _delegee.paint(gfx, (y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public boolean contains(double dx, double dy) {
    return _delegee.contains(dx, dy);
  }

  public void calcUnionRect(Rectangle2D bounds, com.intellij.openapi.graph.view.NodeRealizer nodeRealizer) {
    _delegee.calcUnionRect(bounds, (y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public double getOffsetX() {
    return _delegee.getOffsetX();
  }

  public double getOffsetY() {
    return _delegee.getOffsetY();
  }

  /**
   * getX and getY pass the unwrapped realizer along with the query, unlike the offset getters,
   * which need none.
   */
  public double getX(com.intellij.openapi.graph.view.NodeRealizer rlz) {
    return _delegee.getX((y.view.NodeRealizer) GraphBase.unwrap(rlz, y.view.NodeRealizer.class));
  }

  public double getY(com.intellij.openapi.graph.view.NodeRealizer rlz) {
    return _delegee.getY((y.view.NodeRealizer) GraphBase.unwrap(rlz, y.view.NodeRealizer.class));
  }

  public void setOffsetX(double dx) {
    _delegee.setOffsetX(dx);
  }

  public void setOffsetY(double dy) {
    _delegee.setOffsetY(dy);
  }

  public void setOffsets(double dx, double dy) {
    _delegee.setOffsets(dx, dy);
  }

  /**
   * Serialization goes straight to the delegate with the caller's streams; IOException and
   * ClassNotFoundException propagate unchanged.
   */
  public void write(ObjectOutputStream oos) throws IOException {
    _delegee.write(oos);
  }

  public void read(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    _delegee.read(ois);
  }

  @Override
  public String toString() {
    return _delegee.toString();
  }

  @NotNull
  public Color getColor() {
    // Any delegate other than MyPort yields Color.BLACK, which keeps the @NotNull contract without
    // asking the delegate; for example, such a port reports black even after setColor(Color.RED).
    Color color = _delegee instanceof MyPort ? ((MyPort) _delegee).getColor() : Color.BLACK;
    return color;
  }

  /**
   * On a delegate that is not a MyPort, the call does nothing, so the color is dropped and
   * getColor keeps returning black.
   */
  public void setColor(@NotNull Color color) {
    if (_delegee instanceof MyPort) {
      ((MyPort) _delegee).setColor(color);
    }
  }
}
