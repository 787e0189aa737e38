/*
 * Adapts a library layouter to the open API. canLayout and doLayout each unwrap the API graph to a
 * library LayoutGraph and pass it to the same wrapped layouter.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.Layouter;

/**
 * Wraps a y.layout.Layouter. The open API declares only the members forwarded here.
 */
public class LayouterImpl extends GraphBase implements Layouter
{
  private final y.layout.Layouter _delegee;

  public LayouterImpl(final y.layout.Layouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  public boolean canLayout(LayoutGraph graph)
  {
    return _delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(LayoutGraph graph)
  {
    // Does not call canLayout first, so callers must check it themselves.
    _delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }
}
