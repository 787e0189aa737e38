/*
 * Adapts a y.layout.CurveFittingLayoutStage to this API's CurveFittingLayoutStage by forwarding
 * each call to _delegee. Its two numeric settings, the maximum error and the straight control
 * point ratio, pass through as plain doubles. The selected-edges key is an untyped value,
 * unwrapped on the way in and wrapped on the way out. canLayout and doLayout unwrap the graph to
 * y.layout.LayoutGraph before the delegate runs.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.CurveFittingLayoutStage;
import com.intellij.openapi.graph.layout.LayoutGraph;

public class CurveFittingLayoutStageImpl extends AbstractLayoutStageImpl implements CurveFittingLayoutStage
{
  private final y.layout.CurveFittingLayoutStage _delegee;

  public CurveFittingLayoutStageImpl(final y.layout.CurveFittingLayoutStage delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public double getMaximumError()
  {
    return _delegee.getMaximumError();
  }

  public void setMaximumError(double maxError)
  {
    _delegee.setMaximumError(maxError);
  }

  public double getStraightControlPointRatio()
  {
    return _delegee.getStraightControlPointRatio();
  }

  public void setStraightControlPointRatio(double ratio)
  {
    _delegee.setStraightControlPointRatio(ratio);
  }

  public Object getSelectedEdgesDpKey()
  {
    // What comes back is GraphBase.wrap applied to the delegate's stored key, which is the unwrap
    // result from setSelectedEdgesDpKey; compare keys with that in mind.
    return (Object)GraphBase.wrap(_delegee.getSelectedEdgesDpKey(), Object.class);
  }

  public void setSelectedEdgesDpKey(Object dpKey)
  {
    // The key is unwrapped with Object.class, so the delegate stores unwrap's result rather than
    // the argument itself.
    _delegee.setSelectedEdgesDpKey(GraphBase.unwrap(dpKey, Object.class));
  }

  public boolean canLayout(LayoutGraph graph)
  {
    // If the graph unwraps to something other than a y.layout.LayoutGraph, the cast throws
    // ClassCastException.
    return _delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(LayoutGraph graph)
  {
    _delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }
}
