/*
 * Adapts a y.view.AbstractCustomNodePainter to the openapi AbstractCustomNodePainter interface.
 * Both painting calls unwrap the openapi NodeRealizer, cast it to the y.view realizer and hand it
 * to the delegate together with the unchanged Graphics2D.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractCustomNodePainter;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Graphics2D;

public abstract class AbstractCustomNodePainterImpl extends GraphBase implements AbstractCustomNodePainter
{
  private final y.view.AbstractCustomNodePainter _delegee;

  public AbstractCustomNodePainterImpl(final y.view.AbstractCustomNodePainter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void paint(NodeRealizer nr, Graphics2D g)
  {
    _delegee.paint((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class), g);
  }

  /**
   * Uses the same conversion as paint; this wrapper leaves the choice between the two calls to its
   * caller and the delegate.
   */
  public void paintSloppy(NodeRealizer nr, Graphics2D g)
  {
    _delegee.paintSloppy((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class), g);
  }
}
