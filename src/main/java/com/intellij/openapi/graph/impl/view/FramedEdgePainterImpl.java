/*
 * Adapts a y.view.FramedEdgePainter to the FramedEdgePainter interface; all behavior comes from
 * GenericEdgePainterImpl, which is given the same painter.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.view.FramedEdgePainter;

public class FramedEdgePainterImpl extends GenericEdgePainterImpl implements FramedEdgePainter {
  private final y.view.FramedEdgePainter _delegee;

  public FramedEdgePainterImpl(y.view.FramedEdgePainter delegee) {
    super(delegee);
    _delegee = delegee;
  }
}
