/*
 * Adapts a y.layout.CompositeLayouter to this API's CompositeLayouter by forwarding each call to
 * _delegee. Unlike the stage adapters, it extends GraphBase directly. Stages passed to
 * prependStage and appendStage are unwrapped to y.layout.LayoutStage first. canLayout and doLayout
 * unwrap the graph the same way before the delegate runs.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.CompositeLayouter;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.LayoutStage;

import java.util.List;

public class CompositeLayouterImpl extends GraphBase implements CompositeLayouter
{
  private final y.layout.CompositeLayouter _delegee;

  public CompositeLayouterImpl(final y.layout.CompositeLayouter delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void prependStage(LayoutStage stage)
  {
    _delegee.prependStage((y.layout.LayoutStage)GraphBase.unwrap(stage, y.layout.LayoutStage.class));
  }

  public List getLayoutStages()
  {
    // Returned without GraphBase.wrap, so the elements are whatever the delegate stores, which for
    // stages added through this class are unwrap results.
    return _delegee.getLayoutStages();
  }

  public void appendStage(LayoutStage stage)
  {
    _delegee.appendStage((y.layout.LayoutStage)GraphBase.unwrap(stage, y.layout.LayoutStage.class));
  }

  public boolean canLayout(LayoutGraph graph)
  {
    // The cast to y.layout.LayoutGraph fails with ClassCastException if the argument unwraps to
    // anything else.
    return _delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(LayoutGraph graph)
  {
    _delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }
}
