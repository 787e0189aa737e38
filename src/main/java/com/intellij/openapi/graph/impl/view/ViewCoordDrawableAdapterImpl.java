/*
 * Exposes a y.view.ViewCoordDrawableAdapter as a ViewCoordDrawableAdapter by passing bounds and
 * paint requests unchanged to the wrapped delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.ViewCoordDrawableAdapter;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ViewCoordDrawableAdapterImpl extends GraphBase implements ViewCoordDrawableAdapter
{
  private final y.view.ViewCoordDrawableAdapter _delegee;

  public ViewCoordDrawableAdapterImpl(final y.view.ViewCoordDrawableAdapter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public Rectangle getBounds()
  {
    // The AWT Rectangle comes straight from the delegee, with no wrapping.
    return _delegee.getBounds();
  }

  public void paint(Graphics2D graphics)
  {
    _delegee.paint(graphics);
  }
}
