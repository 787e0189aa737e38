/*
 * Presents a snap result through the openapi SnapResult interface by forwarding to the wrapped
 * library object. It is declared abstract, so only a subclass can be instantiated. Points and snap
 * contexts are unwrapped before each call, and the tag and drawable are wrapped on the way out.
 * Comparison also goes through the delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractSnapContext;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.SnapResult;

import java.awt.geom.Point2D;

@SuppressWarnings({"deprecation"})
public abstract class SnapResultImpl extends GraphBase implements SnapResult
{
  private final y.view.SnapResult _delegee;

  public SnapResultImpl(final y.view.SnapResult delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  @SuppressWarnings({"unchecked"})
  public Object getTag()
  {
    return (Object)wrap( _delegee.getTag(), Object.class );
  }

  public double getWeight()
  {
    return _delegee.getWeight();
  }

  // dest is unwrapped, but tmp is a java.awt Point2D.Double passed by reference, so the delegee
  // works on the caller's object; snapType and the byte result pass unchanged.
  public byte snap(YPoint dest, final Point2D.Double tmp, byte snapType)
  {
    return _delegee.snap((y.geom.YPoint)unwrap(dest, y.geom.YPoint.class), tmp, snapType);
  }

  public boolean isSnapped(YPoint src, YPoint dest, byte snapType)
  {
    return _delegee.isSnapped((y.geom.YPoint)unwrap(src, y.geom.YPoint.class), (y.geom.YPoint)unwrap(dest, y.geom.YPoint.class), snapType);
  }

  // The argument is unwrapped before comparison, so the ordering is whatever the delegee's
  // compareTo decides for the converted value.
  public int compareTo(Object o)
  {
    return _delegee.compareTo(unwrap(o, Object.class));
  }

  @SuppressWarnings({"unchecked"})
  public Drawable getDrawable(AbstractSnapContext context, YPoint pointRel)
  {
    return (Drawable)wrap( _delegee.getDrawable((y.view.AbstractSnapContext)unwrap(context, y.view.AbstractSnapContext.class), (y.geom.YPoint)unwrap(pointRel, y.geom.YPoint.class)), Drawable.class );
  }
}
