/*
 * Adapts a y.view.GeneralPathNodePainter to the GeneralPathNodePainter interface, adding a
 * forwarded contains check to what AbstractCustomNodePainterImpl provides.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GeneralPathNodePainter;
import com.intellij.openapi.graph.view.NodeRealizer;

public class GeneralPathNodePainterImpl extends AbstractCustomNodePainterImpl implements GeneralPathNodePainter {
  private final y.view.GeneralPathNodePainter _delegee;

  public GeneralPathNodePainterImpl(y.view.GeneralPathNodePainter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public boolean contains(NodeRealizer nr, double xPos, double yPos) {
    // Unwraps the realizer so the hit test runs against the underlying node realizer at the given
    // coordinates.
    return _delegee.contains((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class), xPos, yPos);
  }
}
