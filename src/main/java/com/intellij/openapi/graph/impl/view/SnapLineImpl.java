/*
 * Presents a snap line through the openapi SnapLine interface by forwarding to the wrapped library
 * object. Weight, orientation, snap type, the from/to range, bounds and painting use primitive or
 * java.awt values and pass unconverted. Only the coordinates point and the tag go through wrap.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.SnapLine;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class SnapLineImpl extends GraphBase implements SnapLine
{
  private final y.view.SnapLine _delegee;

  public SnapLineImpl(final y.view.SnapLine delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  public double getWeight()
  {
    return _delegee.getWeight();
  }

  @SuppressWarnings({"unchecked"})
  public YPoint getCoordinates()
  {
    return (YPoint)wrap( _delegee.getCoordinates(), YPoint.class );
  }

  public byte getOrientation()
  {
    return _delegee.getOrientation();
  }

  public byte getSnapType()
  {
    return _delegee.getSnapType();
  }

  public double getFrom()
  {
    return _delegee.getFrom();
  }

  public double getTo()
  {
    return _delegee.getTo();
  }

  /**
   * setFrom and setTo change only the delegee; no copy is kept here, so getFrom and getTo read
   * back from the delegee.
   */
  public void setFrom(double d)
  {
    _delegee.setFrom( d );
  }

  public void setTo(double d)
  {
    _delegee.setTo( d );
  }

  public Rectangle getBounds()
  {
    return _delegee.getBounds();
  }

  /**
   * The caller's Graphics2D is handed over directly, since it is a java.awt type common to both
   * APIs.
   */
  public void paint(Graphics2D context)
  {
    _delegee.paint(context);
  }

  @SuppressWarnings({"unchecked"})
  public Object getTag()
  {
    return (Object)wrap( _delegee.getTag(), Object.class );
  }
}
