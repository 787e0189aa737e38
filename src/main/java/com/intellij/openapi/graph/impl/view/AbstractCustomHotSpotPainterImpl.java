/*
 * Adapts a y.view.AbstractCustomHotSpotPainter to the openapi AbstractCustomHotSpotPainter
 * interface. Each call converts the openapi NodeRealizer with GraphBase.unwrap, casts it to the
 * y.view realizer and forwards it to the held delegate with coordinates and Graphics2D unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractCustomHotSpotPainter;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Graphics2D;

public abstract class AbstractCustomHotSpotPainterImpl extends GraphBase implements AbstractCustomHotSpotPainter
{
  /**
   * The same object given to the GraphBase constructor, kept with its concrete type so calls need
   * no cast.
   */
  private final y.view.AbstractCustomHotSpotPainter _delegee;

  public AbstractCustomHotSpotPainterImpl(final y.view.AbstractCustomHotSpotPainter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void paintHotSpots(NodeRealizer nr, Graphics2D g)
  {
    _delegee.paintHotSpots((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class), g);
  }

  public byte hotSpotHit(NodeRealizer nr, double x, double yPos)
  {
    // The byte result comes straight from the delegate; this class gives it no meaning of its own.
    return _delegee.hotSpotHit((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class), x, yPos);
  }
}
