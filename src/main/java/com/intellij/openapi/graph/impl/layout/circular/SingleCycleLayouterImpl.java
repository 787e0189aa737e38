/*
 * Adapts a y.layout.circular.SingleCycleLayouter to the SingleCycleLayouter interface by
 * forwarding each call to the wrapped delegee. Numeric and boolean settings such as angle, radii
 * and node distance pass straight through. The node sequencer is converted in both directions:
 * GraphBase.unwrap on the way in and GraphBase.wrap on the way out. Layout graphs are unwrapped
 * before the core calls. The wrapper stores nothing but the delegee, which is also given to the
 * superclass.
 */
package com.intellij.openapi.graph.impl.layout.circular;

import com.intellij.openapi.graph.algo.NodeSequencer;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.circular.SingleCycleLayouter;

public class SingleCycleLayouterImpl extends CanonicMultiStageLayouterImpl implements SingleCycleLayouter
{
  /**
   * Holds the delegee under its specific type so the single-cycle settings can be reached without
   * casting.
   */
  private final y.layout.circular.SingleCycleLayouter _delegee;

  public SingleCycleLayouterImpl(final y.layout.circular.SingleCycleLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public double getInitialAngle()
  {
    return _delegee.getInitialAngle();
  }

  public void setInitialAngle(double v)
  {
    _delegee.setInitialAngle(v);
  }

  public boolean isFromSketchModeEnabled()
  {
    return _delegee.isFromSketchModeEnabled();
  }

  public void setFromSketchModeEnabled(boolean b)
  {
    _delegee.setFromSketchModeEnabled(b);
  }

  public void setMinimalNodeDistance(int i)
  {
    _delegee.setMinimalNodeDistance(i);
  }

  public int getMinimalNodeDistance()
  {
    return _delegee.getMinimalNodeDistance();
  }

  public void setFixedRadius(double v)
  {
    _delegee.setFixedRadius(v);
  }

  public double getFixedRadius()
  {
    return _delegee.getFixedRadius();
  }

  public void setMinimalRadius(double v)
  {
    _delegee.setMinimalRadius(v);
  }

  public double getMinimalRadius()
  {
    return _delegee.getMinimalRadius();
  }

  public void setAutomaticRadius(boolean b)
  {
    _delegee.setAutomaticRadius(b);
  }

  public boolean getAutomaticRadius()
  {
    return _delegee.getAutomaticRadius();
  }

  /**
   * The interface-level sequencer is unwrapped and cast to y.algo.NodeSequencer before the delegee
   * stores it. The cast throws ClassCastException if the unwrapped object has another type.
   */
  public void setNodeSequencer(NodeSequencer nodeSequencer)
  {
    _delegee.setNodeSequencer((y.algo.NodeSequencer) GraphBase.unwrap(nodeSequencer, y.algo.NodeSequencer.class));
  }

  /**
   * Wraps the delegee's current sequencer on each call, so the result reflects whatever was last
   * set on the delegee, whether through this wrapper or directly.
   */
  public NodeSequencer getNodeSequencer()
  {
    return (NodeSequencer) GraphBase.wrap(_delegee.getNodeSequencer(), NodeSequencer.class);
  }

  /**
   * Reads state held by the delegee, so the value depends on calls made to the delegee before, not
   * on anything kept in this wrapper.
   */
  public double getLastAppliedRadius()
  {
    return _delegee.getLastAppliedRadius();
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
   * The graph is unwrapped to y.layout.LayoutGraph before both core calls. The same cast rule
   * applies to each.
   */
  public boolean canLayoutCore(LayoutGraph layoutGraph)
  {
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doLayoutCore(LayoutGraph layoutGraph)
  {
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }
}
