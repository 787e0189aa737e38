/*
 * Adapts a y.view Graph2DCopyFactory, and its recursive and hierarchic variants, to the
 * com.intellij.openapi.graph.view interfaces. Each object keeps the delegee it was built with, and
 * every method forwards to it. Arguments of interface type go through unwrap with the y.* class
 * the delegee expects and are cast to that class. Returned y.* objects go through wrap with the
 * interface class and are cast back. No state lives here beyond the final delegee reference, so
 * copying order and map contents are whatever the delegee does.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.util.GraphCopierImpl;
import com.intellij.openapi.graph.util.GraphCopier;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DCopyFactory;

import java.util.Map;

public class Graph2DCopyFactoryImpl extends GraphBase implements Graph2DCopyFactory
{
  /**
   * Kept alongside the reference handed to super, so calls can use the factory's own typed methods
   * without a cast each time.
   */
  private final y.view.Graph2DCopyFactory _delegee;

  public Graph2DCopyFactoryImpl(final y.view.Graph2DCopyFactory delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The hint is unwrapped with Object.class as its target, so any hint object is accepted and
   * passed on in whatever form unwrap returns.
   */
  public Graph createGraph(Object hint)
  {
    return (Graph) wrap( _delegee.createGraph(unwrap(hint, Object.class)), Graph.class );
  }

  public Node createNode(Graph graph, Object hint)
  {
    return (Node) wrap( _delegee.createNode((y.base.Graph) unwrap(graph, y.base.Graph.class), unwrap(hint, Object.class)), Node.class );
  }

  /**
   * Graph, source and target are each unwrapped and cast to y.base types; if unwrap yields an
   * object of another type, the cast throws ClassCastException before the delegee is reached.
   */
  public Edge createEdge(Graph graph, Node source, Node target, Object hint)
  {
    return (Edge) wrap( _delegee.createEdge((y.base.Graph) unwrap(graph, y.base.Graph.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), unwrap(hint, Object.class)), Edge.class );
  }

  public Node copyNode(Graph graph, Node node)
  {
    return (Node) wrap( _delegee.copyNode((y.base.Graph) unwrap(graph, y.base.Graph.class), (y.base.Node) unwrap(node, y.base.Node.class)), Node.class );
  }

  public Edge copyEdge(Graph graph, Node source, Node target, Edge edge)
  {
    return (Edge) wrap( _delegee.copyEdge((y.base.Graph) unwrap(graph, y.base.Graph.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (y.base.Edge) unwrap(edge, y.base.Edge.class)), Edge.class );
  }

  public Graph createGraph()
  {
    return (Graph) wrap( _delegee.createGraph(), Graph.class );
  }

  public void preCopyGraphData(Graph sourceGraph, Graph targetGraph)
  {
    _delegee.preCopyGraphData((y.base.Graph) unwrap(sourceGraph, y.base.Graph.class), (y.base.Graph) unwrap(targetGraph, y.base.Graph.class));
  }

  /**
   * Both maps are unwrapped with Map.class and cast back to Map, then handed to the delegee
   * together with the two graphs.
   */
  public void postCopyGraphData(Graph sourceGraph, Graph targetGraph, Map nodeMap, Map edgeMap)
  {
    _delegee.postCopyGraphData((y.base.Graph) unwrap(sourceGraph, y.base.Graph.class), (y.base.Graph) unwrap(targetGraph, y.base.Graph.class), (Map) unwrap(nodeMap, Map.class), (Map) unwrap(edgeMap, Map.class));
  }


  /**
   * Uses the same forwarding pattern for the recursive factory, adding copyRecursively and the
   * folder graph copier accessors, which work on y.view.Graph2D and GraphCopier rather than on
   * plain graphs.
   */
  public static class RecursiveGraph2DCopyFactoryImpl extends GraphBase implements Graph2DCopyFactory.RecursiveGraph2DCopyFactory
  {
    private final y.view.Graph2DCopyFactory.RecursiveGraph2DCopyFactory _delegee;

    public RecursiveGraph2DCopyFactoryImpl(final y.view.Graph2DCopyFactory.RecursiveGraph2DCopyFactory delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public Edge copyEdge(Graph graph, Node source, Node target, Edge edge)
    {
      return (Edge) wrap( _delegee.copyEdge((y.base.Graph) unwrap(graph, y.base.Graph.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (y.base.Edge) unwrap(edge, y.base.Edge.class)), Edge.class );
    }

    public Node copyNode(Graph graph, Node node)
    {
      return (Node) wrap( _delegee.copyNode((y.base.Graph) unwrap(graph, y.base.Graph.class), (y.base.Node) unwrap(node, y.base.Node.class)), Node.class );
    }

    public void copyRecursively(Graph2D sourceGraph, Graph2D targetGraph)
    {
      _delegee.copyRecursively((y.view.Graph2D) unwrap(sourceGraph, y.view.Graph2D.class), (y.view.Graph2D) unwrap(targetGraph, y.view.Graph2D.class));
    }

    public Graph createGraph()
    {
      return (Graph) wrap( _delegee.createGraph(), Graph.class );
    }

    /**
     * The getter wraps the delegee's copier as a GraphCopier and the setter unwraps one, so the
     * copier set here is the one the delegee holds.
     */
    public GraphCopier getFolderGraphCopier()
    {
      return (GraphCopier) wrap( _delegee.getFolderGraphCopier(), GraphCopier.class );
    }

    public void setFolderGraphCopier(GraphCopier graphCopier)
    {
      _delegee.setFolderGraphCopier((y.util.GraphCopier) unwrap(graphCopier, y.util.GraphCopier.class));
    }

    public void postCopyGraphData(Graph sourceGraph, Graph targetGraph, Map nodeMap, Map edgeMap)
    {
      _delegee.postCopyGraphData((y.base.Graph) unwrap(sourceGraph, y.base.Graph.class), (y.base.Graph) unwrap(targetGraph, y.base.Graph.class), (Map) unwrap(nodeMap, Map.class), (Map) unwrap(edgeMap, Map.class));
    }

    public void preCopyGraphData(Graph sourceGraph, Graph targetGraph)
    {
      _delegee.preCopyGraphData((y.base.Graph) unwrap(sourceGraph, y.base.Graph.class), (y.base.Graph) unwrap(targetGraph, y.base.Graph.class));
    }
  }

  /**
   * Extends GraphCopierImpl.GraphDataCopyFactoryImpl instead of GraphBase, so the static
   * GraphBase.unwrap is called by its qualified name. Only postCopyGraphData is forwarded here;
   * the rest comes from the superclass, which is built on the same delegee.
   */
  public static class HierarchicGraph2DCopyFactoryImpl extends GraphCopierImpl.GraphDataCopyFactoryImpl implements Graph2DCopyFactory.HierarchicGraph2DCopyFactory
  {
    private final y.view.Graph2DCopyFactory.HierarchicGraph2DCopyFactory _delegee;

    public HierarchicGraph2DCopyFactoryImpl(final y.view.Graph2DCopyFactory.HierarchicGraph2DCopyFactory delegee)
    {
      super(delegee);
      _delegee = delegee;
    }

    @Override
    public void postCopyGraphData(Graph sourceGraph, Graph targetGraph, Map nodeMap, Map edgeMap)
    {
      _delegee.postCopyGraphData((y.base.Graph) GraphBase.unwrap(sourceGraph, y.base.Graph.class), (y.base.Graph) GraphBase.unwrap(targetGraph, y.base.Graph.class), (Map) GraphBase.unwrap(nodeMap, Map.class), (Map) GraphBase.unwrap(edgeMap, Map.class));
    }

  }

}
