/*
 * Wraps a y.layout.hierarchic.BFSLayerer behind the BFSLayerer API without adding settings of its
 * own. Both layering methods unwrap their arguments into library types and forward them, and
 * assignNodeLayer returns the delegate's int unchanged.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.BFSLayerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class BFSLayererImpl extends GraphBase implements BFSLayerer
{
  /**
   * Typed copy of the reference passed to GraphBase, and the only state this class holds.
   */
  private final y.layout.hierarchic.BFSLayerer _delegee;

  public BFSLayererImpl(final y.layout.hierarchic.BFSLayerer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * Graph, node map and edge list are each unwrapped and cast; an argument whose unwrapped form
   * has another type fails its cast before the delegate runs.
   */
  public int assignNodeLayer(LayoutGraph _layoutGraph, NodeMap _nodeMap, EdgeList _edgeList)
  {
    return _delegee.assignNodeLayer((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeMap)unwrap(_nodeMap, y.base.NodeMap.class),(y.base.EdgeList)unwrap(_edgeList, y.base.EdgeList.class));
  }

  public void assignLayers(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider)
  {
    _delegee.assignLayers((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.layout.hierarchic.incremental.Layers)unwrap(_layers, y.layout.hierarchic.incremental.Layers.class),(y.layout.hierarchic.incremental.LayoutDataProvider)unwrap(_layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class));
  }
}
