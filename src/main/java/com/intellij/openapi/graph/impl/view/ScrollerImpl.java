/*
 * Adapts a y.view.Scroller to the Scroller interface: every method forwards to the held delegate,
 * converting Graph2DView and Drawable arguments with GraphBase.unwrap and wrapping returned
 * Drawable, YVector and YPoint values with GraphBase.wrap.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.geom.YVector;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.Scroller;

import java.awt.event.ActionEvent;

public class ScrollerImpl extends GraphBase implements Scroller
{
  /**
   * The same object passed to the GraphBase constructor, kept with its concrete type so calls on
   * it need no cast.
   */
  private final y.view.Scroller _delegee;

  public ScrollerImpl(final y.view.Scroller delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void reinitializeValues(final Graph2DView view, final double horizontalSpeed, final double verticalSpeed)
  {
    // Only the view is converted; the two speed values reach the delegate unchanged.
    _delegee.reinitializeValues((y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class), horizontalSpeed, verticalSpeed);
  }

  public void setScrollSpeedFactor(final double scrollSpeedFactor)
  {
    _delegee.setScrollSpeedFactor(scrollSpeedFactor);
  }

  public double getScrollSpeedFactor()
  {
    return _delegee.getScrollSpeedFactor();
  }

  public void setDrawable(final Drawable d)
  {
    _delegee.setDrawable((y.view.Drawable) GraphBase.unwrap(d, y.view.Drawable.class));
  }

  public Drawable getDrawable()
  {
    // The delegate's y.view.Drawable is wrapped back into the Drawable interface before it is
    // returned.
    return (Drawable) GraphBase.wrap(_delegee.getDrawable(), Drawable.class);
  }

  public void init()
  {
    _delegee.init();
  }

  public void dispose()
  {
    _delegee.dispose();
  }

  public void setDirection(final double x, final double y)
  {
    _delegee.setDirection(x, y);
  }

  public void actionPerformed(final ActionEvent e)
  {
    _delegee.actionPerformed(e);
  }

  public YVector getScrollDirection()
  {
    return (YVector) GraphBase.wrap(_delegee.getScrollDirection(), YVector.class);
  }

  public YPoint getScrollStart()
  {
    return (YPoint) GraphBase.wrap(_delegee.getScrollStart(), YPoint.class);
  }
}
