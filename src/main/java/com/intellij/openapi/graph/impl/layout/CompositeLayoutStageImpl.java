/*
 * Adapts a y.layout.CompositeLayoutStage to this API's CompositeLayoutStage by forwarding each
 * call to _delegee. Stages given to prependStage or appendStage are unwrapped before they are
 * handed over, so the delegate's stage list holds the results of GraphBase.unwrap. getLayoutStages
 * returns that list directly.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.CompositeLayoutStage;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.LayoutStage;

import java.util.List;

public class CompositeLayoutStageImpl extends AbstractLayoutStageImpl implements CompositeLayoutStage
{
  private final y.layout.CompositeLayoutStage _delegee;

  public CompositeLayoutStageImpl(final y.layout.CompositeLayoutStage delegee)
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
    // The list comes straight from the delegate with no GraphBase.wrap, so its elements are what
    // the delegate stores; for stages added here, those are unwrap results.
    return _delegee.getLayoutStages();
  }

  public void appendStage(LayoutStage stage)
  {
    _delegee.appendStage((y.layout.LayoutStage)GraphBase.unwrap(stage, y.layout.LayoutStage.class));
  }

  public boolean canLayout(LayoutGraph graph)
  {
    // The graph is unwrapped and cast to y.layout.LayoutGraph; a value that unwraps to another
    // type fails the cast.
    return _delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(LayoutGraph graph)
  {
    _delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }
}
