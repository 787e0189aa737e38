/*
 * Adapts a y.layout.DefaultEdgeLayout to this API's DefaultEdgeLayout by forwarding each call to
 * _delegee. Control points are read and written by index, with coordinates given as plain doubles.
 * The source and target points are YPoint values, unwrapped on set and wrapped on get.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.DefaultEdgeLayout;

public class DefaultEdgeLayoutImpl extends GraphBase implements DefaultEdgeLayout
{
  private final y.layout.DefaultEdgeLayout _delegee;

  public DefaultEdgeLayoutImpl(final y.layout.DefaultEdgeLayout delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public int pointCount()
  {
    return _delegee.pointCount();
  }

  public YPoint getPoint(int index)
  {
    // The index goes to the delegate unchanged; this class adds no range check, so bounds handling
    // is the delegate's.
    return (YPoint)GraphBase.wrap(_delegee.getPoint(index), YPoint.class);
  }

  public void setPoint(int index, double x, double y)
  {
    // Takes raw coordinates, so unlike setSourcePoint there is no unwrap here.
    _delegee.setPoint(index,x,y);
  }

  public void addPoint(double x, double y)
  {
    _delegee.addPoint(x,y);
  }

  public void clearPoints()
  {
    _delegee.clearPoints();
  }

  public YPoint getSourcePoint()
  {
    return (YPoint)GraphBase.wrap(_delegee.getSourcePoint(), YPoint.class);
  }

  public YPoint getTargetPoint()
  {
    return (YPoint)GraphBase.wrap(_delegee.getTargetPoint(), YPoint.class);
  }

  public void setSourcePoint(YPoint sourcePoint)
  {
    // The point is unwrapped and cast to y.geom.YPoint; a value that unwraps to another type fails
    // the cast.
    _delegee.setSourcePoint((y.geom.YPoint)GraphBase.unwrap(sourcePoint, y.geom.YPoint.class));
  }

  public void setTargetPoint(YPoint targetPoint)
  {
    _delegee.setTargetPoint((y.geom.YPoint)GraphBase.unwrap(targetPoint, y.geom.YPoint.class));
  }
}
