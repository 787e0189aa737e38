/*
 * Forwards paint and getBounds of the Drawable interface to a y.view.Drawable; the Graphics2D
 * argument and the returned Rectangle are AWT types and pass through unconverted.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Drawable;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class DrawableImpl extends GraphBase implements Drawable
{
  private final y.view.Drawable _delegee;

  public DrawableImpl(final y.view.Drawable delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public void paint(Graphics2D gfx)
  {
    _delegee.paint(gfx);
  }

  public Rectangle getBounds()
  {
    // The Rectangle is returned as the delegee gives it, with no copy made here.
    return _delegee.getBounds();
  }
}
