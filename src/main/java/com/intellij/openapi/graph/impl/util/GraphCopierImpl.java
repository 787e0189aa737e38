package com.intellij.openapi.graph.impl.util;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.util.GraphCopier;

import java.util.Map;

/**
 * Wraps a y.util.GraphCopier and, nested, its copy factories. The open API declares no members of
 * them, so the wrappers carry the library objects for unwrap.
 */
public class GraphCopierImpl extends GraphBase implements GraphCopier
{
  private final y.util.GraphCopier _delegee;

  public GraphCopierImpl(final y.util.GraphCopier delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  public static class CopyFactoryImpl extends GraphBase implements GraphCopier.CopyFactory
  {
    private final y.util.GraphCopier.CopyFactory _delegee;

    public CopyFactoryImpl(final y.util.GraphCopier.CopyFactory delegee)
    {
      super(delegee);
      _delegee = delegee;
    }
  }

  /**
   * Base of the copy factories that copy graph data on top of another factory
   * (Graph2DCopyFactoryImpl.HierarchicGraph2DCopyFactoryImpl).
   */
  public static class GraphDataCopyFactoryImpl extends CopyFactoryImpl
  {
    private final y.util.GraphCopier.CopyFactory _delegee;

    public GraphDataCopyFactoryImpl(final y.util.GraphCopier.CopyFactory delegee)
    {
      super(delegee);
      _delegee = delegee;
    }

    /**
     * Runs after nodes and edges are copied; the maps go through unwrap, so what the delegee
     * writes into them is what the caller sees.
     */
    public void postCopyGraphData(Graph sourceGraph, Graph targetGraph, Map nodeMap, Map edgeMap)
    {
      _delegee.postCopyGraphData((y.base.Graph) unwrap(sourceGraph, y.base.Graph.class), (y.base.Graph) unwrap(targetGraph, y.base.Graph.class), (Map) unwrap(nodeMap, Map.class), (Map) unwrap(edgeMap, Map.class));
    }
  }
}
