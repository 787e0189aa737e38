/*
 * Adapts a y.layout.circular.CircularLayouter to the CircularLayouter interface by forwarding each
 * call to it. Flags, angles and style bytes pass through unchanged. Object results go through
 * GraphBase.wrap and are cast to the interface type. LayoutGraph arguments go through
 * GraphBase.unwrap and are cast to y.layout.LayoutGraph before the call. The constructor hands the
 * same delegee to the superclass and also keeps it in a field, so the settings made here and the
 * behaviour inherited from CanonicMultiStageLayouterImpl act on one object.
 */
package com.intellij.openapi.graph.impl.layout.circular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.EdgeBundling;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.circular.CircularLayouter;
import com.intellij.openapi.graph.layout.circular.SingleCycleLayouter;
import com.intellij.openapi.graph.layout.tree.BalloonLayouter;

public class CircularLayouterImpl extends CanonicMultiStageLayouterImpl implements CircularLayouter
{
  /**
   * Holds the delegee under its specific circular type so the circular-only settings can be
   * reached without casting the reference held by the superclass.
   */
  private final y.layout.circular.CircularLayouter _delegee;

  /**
   * The field keeps the given reference itself rather than a copy, so changes made on the delegee
   * elsewhere are seen through this wrapper.
   */
  public CircularLayouterImpl(final y.layout.circular.CircularLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isConsiderNodeLabelsEnabled()
  {
    return _delegee.isConsiderNodeLabelsEnabled();
  }

  public void setConsiderNodeLabelsEnabled(boolean b)
  {
    _delegee.setConsiderNodeLabelsEnabled(b);
  }

  public boolean isPlaceChildrenOnCommonRadiusEnabled()
  {
    return _delegee.isPlaceChildrenOnCommonRadiusEnabled();
  }

  public void setPlaceChildrenOnCommonRadiusEnabled(boolean b)
  {
    _delegee.setPlaceChildrenOnCommonRadiusEnabled(b);
  }

  public boolean isFromSketchModeEnabled()
  {
    return _delegee.isFromSketchModeEnabled();
  }

  public void setFromSketchModeEnabled(boolean b)
  {
    _delegee.setFromSketchModeEnabled(b);
  }

  public void setMaximalDeviationAngle(int i)
  {
    _delegee.setMaximalDeviationAngle(i);
  }

  public int getMaximalDeviationAngle()
  {
    return _delegee.getMaximalDeviationAngle();
  }

  public void setLayoutStyle(byte b)
  {
    _delegee.setLayoutStyle(b);
  }

  public byte getLayoutStyle()
  {
    return _delegee.getLayoutStyle();
  }

  /**
   * Each call wraps whatever sub-layouter the delegee returns at that moment. The cast throws
   * ClassCastException if the wrapped result does not implement SingleCycleLayouter.
   */
  public SingleCycleLayouter getSingleCycleLayouter()
  {
    return (SingleCycleLayouter) GraphBase.wrap(_delegee.getSingleCycleLayouter(), SingleCycleLayouter.class);
  }

  public BalloonLayouter getBalloonLayouter()
  {
    return (BalloonLayouter) GraphBase.wrap(_delegee.getBalloonLayouter(), BalloonLayouter.class);
  }

  public byte getPartitionLayoutStyle()
  {
    return _delegee.getPartitionLayoutStyle();
  }

  public void setPartitionLayoutStyle(byte b)
  {
    _delegee.setPartitionLayoutStyle(b);
  }

  public void setComponentLayouterEnabled(boolean b)
  {
    _delegee.setComponentLayouterEnabled(b);
  }

  public void setGroupNodeHidingEnabled(boolean b)
  {
    _delegee.setGroupNodeHidingEnabled(b);
  }

  public void setOrientationLayouterEnabled(boolean b)
  {
    _delegee.setOrientationLayouterEnabled(b);
  }

  public void setSelfLoopLayouterEnabled(boolean b)
  {
    _delegee.setSelfLoopLayouterEnabled(b);
  }

  /**
   * As with the sub-layouter getters, the result is rebuilt through GraphBase.wrap on every call
   * instead of being stored in this wrapper.
   */
  public EdgeBundling getEdgeBundling()
  {
    return (EdgeBundling) GraphBase.wrap(_delegee.getEdgeBundling(), EdgeBundling.class);
  }

  /**
   * The graph is unwrapped to the library type before the delegee checks it. An argument whose
   * unwrapped form is not a y.layout.LayoutGraph makes the cast throw ClassCastException.
   */
  public boolean canLayoutCore(LayoutGraph layoutGraph)
  {
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doLayoutCore(LayoutGraph layoutGraph)
  {
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Hands the complete run, not just the core step, to the delegee. The stage switches set above
   * live on that same delegee.
   */
  public void doLayout(LayoutGraph layoutGraph)
  {
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }
}
