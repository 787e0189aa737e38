/*
 * Adapts a y.view.HotSpotSnapContext to the facade interface. It extends AbstractSnapContextImpl
 * with the same delegate, so inherited calls and the calls below reach the same object. Facade
 * points and data providers are unwrapped on the way in, and the adjusted point is wrapped on the
 * way out.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.HotSpotSnapContext;

import java.util.Collection;

public class HotSpotSnapContextImpl extends AbstractSnapContextImpl implements HotSpotSnapContext
{
  private final y.view.HotSpotSnapContext _delegee;

  public HotSpotSnapContextImpl(y.view.HotSpotSnapContext delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public void cleanUp()
  {
    _delegee.cleanUp();
  }

  public void initializeResize(YPoint point, Collection items, DataProvider dataProvider)
  {
    _delegee.initializeResize((y.geom.YPoint)GraphBase.unwrap(point, y.geom.YPoint.class), items, (y.base.DataProvider)GraphBase.unwrap(dataProvider, y.base.DataProvider.class));
  }

  /**
   * The type and the two flags are passed unchanged; the delegate's adjusted point is wrapped into
   * a facade YPoint.
   */
  public YPoint adjustMouseCoordinates(YPoint point, byte type, boolean firstFlag, boolean secondFlag)
  {
    return (YPoint) GraphBase.wrap(_delegee.adjustMouseCoordinates((y.geom.YPoint) GraphBase.unwrap(point, y.geom.YPoint.class), type, firstFlag, secondFlag),YPoint.class);
  }

}
