/*
 * Adapts a y.layout.tree.ARNodePlacer to the ARNodePlacer facade by forwarding each call to the
 * wrapped delegate, so the orientation, distance, aspect-ratio and fill settings live only in that
 * delegate. The superclass receives the same delegate, so its inherited placement methods and
 * these accessors act on one shared object.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.layout.tree.ARNodePlacer;

import java.util.Comparator;

public class ARNodePlacerImpl extends AbstractNodePlacerImpl implements ARNodePlacer
{
  /**
   * Typed reference to the same object handed to the superclass, kept so the placer-specific
   * accessors can be called without casting.
   */
  private final y.layout.tree.ARNodePlacer _delegee;

  public ARNodePlacerImpl(final y.layout.tree.ARNodePlacer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean isHorizontal()
  {
    return _delegee.isHorizontal();
  }


  public void setHorizontal(boolean _b)
  {
    _delegee.setHorizontal(_b);
  }


  public double getVerticalDistance()
  {
    return _delegee.getVerticalDistance();
  }


  public void setVerticalDistance(double _v)
  {
    _delegee.setVerticalDistance(_v);
  }


  public double getHorizontalDistance()
  {
    return _delegee.getHorizontalDistance();
  }


  public void setHorizontalDistance(double _v)
  {
    _delegee.setHorizontalDistance(_v);
  }


  public double getAspectRatio()
  {
    return _delegee.getAspectRatio();
  }


  public void setAspectRatio(double _v)
  {
    _delegee.setAspectRatio(_v);
  }


  public byte getFillStyle()
  {
    return _delegee.getFillStyle();
  }


  public void setFillStyle(byte _b)
  {
    _delegee.setFillStyle(_b);
  }


  public Comparator createFromSketchComparator()
  {
    return _delegee.createFromSketchComparator();
  }
}
