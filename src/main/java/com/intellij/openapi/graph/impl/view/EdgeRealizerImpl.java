/*
 * Adapts a y.view.EdgeRealizer, which holds an edge's drawing data such as ports, bends, points,
 * arrows, line style, labels and selection, to the EdgeRealizer interface by forwarding each call
 * to the wrapped realizer. Interface-typed arguments go through GraphBase.unwrap, and y.* results
 * come back through GraphBase.wrap with a cast. AWT types, primitives and strings pass through
 * unchanged. The class is abstract, so instances come from subclasses that pass the realizer to
 * the constructor. The bends color accessors are the only methods that add logic of their own,
 * depending on whether the wrapped realizer also implements MyBendColorHolder.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Arrow;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.BendCursor;
import com.intellij.openapi.graph.view.BridgeCalculator;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.LineType;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.Port;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.jetbrains.annotations.NotNull;

public abstract class EdgeRealizerImpl extends GraphBase implements EdgeRealizer {
  /**
   * The same realizer object given to the GraphBase constructor, kept with its realizer type so
   * each forwarding call needs no cast.
   */
  private final y.view.EdgeRealizer _delegee;

  public EdgeRealizerImpl(y.view.EdgeRealizer delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * Copies the wrapped realizer and wraps the copy; the one-argument form unwraps its argument
   * before passing it to the wrapped createCopy.
   */
  public EdgeRealizer createCopy() {
    return (EdgeRealizer) GraphBase.wrap(_delegee.createCopy(), EdgeRealizer.class);
  }

  public EdgeRealizer createCopy(EdgeRealizer realizer) {
    return (EdgeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.EdgeRealizer) GraphBase.unwrap(realizer, y.view.EdgeRealizer.class)), EdgeRealizer.class);
  }

  public NodeRealizer getTargetRealizer() {
    return (NodeRealizer) GraphBase.wrap(_delegee.getTargetRealizer(), NodeRealizer.class);
  }

  public NodeRealizer getSourceRealizer() {
    return (NodeRealizer) GraphBase.wrap(_delegee.getSourceRealizer(), NodeRealizer.class);
  }

  public Edge getEdge() {
    return (Edge) GraphBase.wrap(_delegee.getEdge(), Edge.class);
  }

  public void setPorts(Port s, Port t) {
    // Both ports are unwrapped first, so the wrapped realizer sets the two underlying ports in a
    // single call.
    _delegee.setPorts((y.view.Port) GraphBase.unwrap(s, y.view.Port.class), (y.view.Port) GraphBase.unwrap(t, y.view.Port.class));
  }

  public void setSourcePort(Port port) {
    _delegee.setSourcePort((y.view.Port) GraphBase.unwrap(port, y.view.Port.class));
  }

  public void setTargetPort(Port port) {
    _delegee.setTargetPort((y.view.Port) GraphBase.unwrap(port, y.view.Port.class));
  }

  public Port getSourcePort() {
    return (Port) GraphBase.wrap(_delegee.getSourcePort(), Port.class);
  }

  public Port getTargetPort() {
    return (Port) GraphBase.wrap(_delegee.getTargetPort(), Port.class);
  }

  public Bend createBend(double xPos, double yPos, Bend previous, int bendCount) {
    // The previous bend is unwrapped and the created bend is wrapped before return; bendCount is
    // passed along as given.
    return (Bend) GraphBase.wrap(_delegee.createBend(xPos, yPos, (y.view.Bend) GraphBase.unwrap(previous, y.view.Bend.class), bendCount), Bend.class);
  }

  public void reInsertBend(Bend bend, Bend previous, int posIfMoved) {
    _delegee.reInsertBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(previous, y.view.Bend.class), posIfMoved);
  }

  public Bend insertBend(double x, double y) {
    return (Bend) GraphBase.wrap(_delegee.insertBend(x, y), Bend.class);
  }

  public Bend removeBend(Bend bend) {
    // Returns the wrapped result of removing the unwrapped bend from the wrapped realizer.
    return (Bend) GraphBase.wrap(_delegee.removeBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class)), Bend.class);
  }

  public void bendChanged(Bend bend, double xPos, double yPos) {
    _delegee.bendChanged((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), xPos, yPos);
  }

  public Bend appendBend(double x, double y) {
    return (Bend) GraphBase.wrap(_delegee.appendBend(x, y), Bend.class);
  }

  public int bendPos(Bend bend) {
    return _delegee.bendPos((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class));
  }

  public int bendCount() {
    return _delegee.bendCount();
  }

  /**
   * The position is passed straight to the wrapped realizer, so its range rules apply unchanged.
   */
  public Bend getBend(int pos) {
    return (Bend) GraphBase.wrap(_delegee.getBend(pos), Bend.class);
  }

  public BendCursor bends() {
    // Returns a wrapped cursor over the bends held by the wrapped realizer.
    return (BendCursor) GraphBase.wrap(_delegee.bends(), BendCursor.class);
  }

  public Bend firstBend() {
    return (Bend) GraphBase.wrap(_delegee.firstBend(), Bend.class);
  }

  public Bend lastBend() {
    return (Bend) GraphBase.wrap(_delegee.lastBend(), Bend.class);
  }

  public int getMinBendCount() {
    return _delegee.getMinBendCount();
  }

  public void clearBends() {
    _delegee.clearBends();
  }

  /**
   * Point accessors work with YPoint values: getters wrap the returned y.geom.YPoint and setters
   * unwrap their argument.
   */
  public YPoint getPoint(int i) {
    return (YPoint) GraphBase.wrap(_delegee.getPoint(i), YPoint.class);
  }

  public int pointCount() {
    return _delegee.pointCount();
  }

  public YPoint getSourcePoint() {
    return (YPoint) GraphBase.wrap(_delegee.getSourcePoint(), YPoint.class);
  }

  public YPoint getTargetPoint() {
    return (YPoint) GraphBase.wrap(_delegee.getTargetPoint(), YPoint.class);
  }

  public void setSourcePoint(YPoint p) {
    _delegee.setSourcePoint((y.geom.YPoint) GraphBase.unwrap(p, y.geom.YPoint.class));
  }

  public void setTargetPoint(YPoint p) {
    _delegee.setTargetPoint((y.geom.YPoint) GraphBase.unwrap(p, y.geom.YPoint.class));
  }

  public void setPoint(int i, double x, double y) {
    _delegee.setPoint(i, x, y);
  }

  public void addPoint(double x, double y) {
    _delegee.addPoint(x, y);
  }

  public void clearPoints() {
    _delegee.clearPoints();
  }

  public void registerObstacles(BridgeCalculator bc) {
    // The calculator is unwrapped, so the underlying realizer registers its obstacles with the
    // underlying y.view.BridgeCalculator.
    _delegee.registerObstacles((y.view.BridgeCalculator) GraphBase.unwrap(bc, y.view.BridgeCalculator.class));
  }

  /**
   * Painting calls hand the Graphics2D to the wrapped realizer unchanged.
   */
  public void paintSloppy(Graphics2D gfx) {
    _delegee.paintSloppy(gfx);
  }

  public void repaint() {
    _delegee.repaint();
  }

  public void paint(Graphics2D gfx) {
    _delegee.paint(gfx);
  }

  public double getArrowScaleFactor() {
    return _delegee.getArrowScaleFactor();
  }

  public boolean hasVisiblePath() {
    return _delegee.hasVisiblePath();
  }

  /**
   * The intersection points, like the GeneralPath from getPath, are AWT objects returned as they
   * are, without wrapping.
   */
  public Point2D getSourceIntersection() {
    return _delegee.getSourceIntersection();
  }

  public Point2D getTargetIntersection() {
    return _delegee.getTargetIntersection();
  }

  public boolean isReversedPathRenderingEnabled() {
    return _delegee.isReversedPathRenderingEnabled();
  }

  public void setReversedPathRenderingEnabled(boolean enabled) {
    _delegee.setReversedPathRenderingEnabled(enabled);
  }

  public Color getLineColor() {
    return _delegee.getLineColor();
  }

  public void setLineColor(Color color) {
    _delegee.setLineColor(color);
  }

  public LineType getLineType() {
    return (LineType) GraphBase.wrap(_delegee.getLineType(), LineType.class);
  }

  public void setLineType(LineType type) {
    _delegee.setLineType((y.view.LineType) GraphBase.unwrap(type, y.view.LineType.class));
  }

  /**
   * Arrow getters wrap and setters unwrap; setArrow is forwarded as its own call, separate from
   * setSourceArrow and setTargetArrow.
   */
  public Arrow getArrow() {
    return (Arrow) GraphBase.wrap(_delegee.getArrow(), Arrow.class);
  }

  public void setArrow(Arrow a) {
    _delegee.setArrow((y.view.Arrow) GraphBase.unwrap(a, y.view.Arrow.class));
  }

  public Arrow getTargetArrow() {
    return (Arrow) GraphBase.wrap(_delegee.getTargetArrow(), Arrow.class);
  }

  public void setTargetArrow(Arrow a) {
    _delegee.setTargetArrow((y.view.Arrow) GraphBase.unwrap(a, y.view.Arrow.class));
  }

  public Arrow getSourceArrow() {
    return (Arrow) GraphBase.wrap(_delegee.getSourceArrow(), Arrow.class);
  }

  public void setSourceArrow(Arrow a) {
    _delegee.setSourceArrow((y.view.Arrow) GraphBase.unwrap(a, y.view.Arrow.class));
  }

  public void setLayer(byte layer) {
    _delegee.setLayer(layer);
  }

  public byte getLayer() {
    return _delegee.getLayer();
  }

  public void setVisible(boolean visible) {
    _delegee.setVisible(visible);
  }

  public boolean isVisible() {
    return _delegee.isVisible();
  }

  public boolean isPathClippedAtSource() {
    return _delegee.isPathClippedAtSource();
  }

  public boolean isPathClippedAtTarget() {
    return _delegee.isPathClippedAtTarget();
  }

  public void setSelected(boolean selected) {
    _delegee.setSelected(selected);
  }

  public boolean isSelected() {
    return _delegee.isSelected();
  }

  public void setDirty() {
    _delegee.setDirty();
  }

  public GeneralPath getPath() {
    return _delegee.getPath();
  }

  public MouseInputEditorProvider getMouseInputEditorProvider() {
    return (MouseInputEditorProvider) GraphBase.wrap(_delegee.getMouseInputEditorProvider(), MouseInputEditorProvider.class);
  }

  /**
   * Labels are unwrapped to y.view.EdgeLabel before they are added or removed, so the wrapped
   * realizer holds underlying labels and getLabel wraps them on the way out.
   */
  public void addLabel(EdgeLabel label) {
    _delegee.addLabel((y.view.EdgeLabel) GraphBase.unwrap(label, y.view.EdgeLabel.class));
  }

  public void removeLabel(EdgeLabel label) {
    _delegee.removeLabel((y.view.EdgeLabel) GraphBase.unwrap(label, y.view.EdgeLabel.class));
  }

  public void removeLabel(int pos) {
    _delegee.removeLabel(pos);
  }

  public EdgeLabel getLabel() {
    return (EdgeLabel) GraphBase.wrap(_delegee.getLabel(), EdgeLabel.class);
  }

  public int labelCount() {
    return _delegee.labelCount();
  }

  public EdgeLabel getLabel(int index) {
    return (EdgeLabel) GraphBase.wrap(_delegee.getLabel(index), EdgeLabel.class);
  }

  public void setLabelText(String text) {
    _delegee.setLabelText(text);
  }

  public String getLabelText() {
    return _delegee.getLabelText();
  }

  public EdgeLabel createEdgeLabel() {
    return (EdgeLabel) GraphBase.wrap(_delegee.createEdgeLabel(), EdgeLabel.class);
  }

  /**
   * Hit tests and bounds take plain coordinates and AWT rectangles and forward them directly;
   * calcUnionRect hands the caller's rectangle to the wrapped call.
   */
  public boolean contains(double x, double y) {
    return _delegee.contains(x, y);
  }

  public int containsSeg(double x, double y) {
    return _delegee.containsSeg(x, y);
  }

  public void calcUnionRect(Rectangle2D rect) {
    _delegee.calcUnionRect(rect);
  }

  public boolean pathIntersects(Rectangle2D rect, boolean allowTangent) {
    return _delegee.pathIntersects(rect, allowTangent);
  }

  public boolean intersects(Rectangle2D rect) {
    return _delegee.intersects(rect);
  }

  /**
   * Writes and reads the wrapped realizer's state through the given streams.
   */
  public void write(ObjectOutputStream out) throws IOException {
    _delegee.write(out);
  }

  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
    _delegee.read(in);
  }

  /**
   * Reads the color from the wrapped realizer when it implements MyBendColorHolder and falls back
   * to Color.BLACK otherwise, so a realizer without that holder always reports black.
   */
  @NotNull
  public Color getBendsColor() {
    return _delegee instanceof MyBendColorHolder ? ((MyBendColorHolder) _delegee).getBendsColor() : Color.BLACK;
  }

  /**
   * Stores the color only when the wrapped realizer implements MyBendColorHolder; otherwise the
   * call has no effect and getBendsColor keeps returning Color.BLACK.
   */
  public void setBendsColor(@NotNull Color bendsColor) {
    if (_delegee instanceof MyBendColorHolder) {
      ((MyBendColorHolder) _delegee).setBendsColor(bendsColor);
    }
  }
}
