/*
 * Adapts y.view.ShapeNodePainter to the ShapeNodePainter API on top of
 * AbstractCustomNodePainterImpl, which receives the same delegate. Shape type and group-depth fill
 * settings pass straight through as primitives.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ShapeNodePainter;

public class ShapeNodePainterImpl extends AbstractCustomNodePainterImpl implements ShapeNodePainter {
  private final y.view.ShapeNodePainter _delegee;

  public ShapeNodePainterImpl(final y.view.ShapeNodePainter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public void setShapeType(byte shapeType) {
    _delegee.setShapeType(shapeType);
  }

  public byte getShapeType() {
    return _delegee.getShapeType();
  }

  public void setGroupDepthFillColorEnabled(boolean groupDepthFillColorEnabled) {
    _delegee.setGroupDepthFillColorEnabled(groupDepthFillColorEnabled);
  }

  public boolean isGroupDepthFillColorEnabled() {
    return _delegee.isGroupDepthFillColorEnabled();
  }

  public boolean contains(NodeRealizer context, double x, double yCoord) {
    // For the hit test, the API realizer is unwrapped to y.view.NodeRealizer and the coordinates
    // go through unchanged, so the answer is the delegate's.
    return _delegee.contains((y.view.NodeRealizer) GraphBase.unwrap(context, y.view.NodeRealizer.class), x, yCoord);
  }
}
