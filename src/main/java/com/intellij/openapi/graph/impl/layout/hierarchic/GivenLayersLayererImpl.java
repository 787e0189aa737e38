/*
 * Adapts a y.layout.hierarchic.GivenLayersLayerer to the GivenLayersLayerer interface. Each method
 * unwraps its graph, map, list and provider arguments to the delegate's y types via
 * GraphBase.unwrap, calls the same-named delegate method, and returns its int result unchanged.
 * Both the classic layering entry point and the incremental one taking Layers and a
 * LayoutDataProvider are forwarded, so callers of either go to the same delegate object.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.DataAcceptor;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.GivenLayersLayerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class GivenLayersLayererImpl extends GraphBase implements GivenLayersLayerer {
  /**
   * Same instance passed to super; held here with its concrete type so the three forwarded methods
   * can call it directly.
   */
  private final y.layout.hierarchic.GivenLayersLayerer _delegee;

  public GivenLayersLayererImpl(final y.layout.hierarchic.GivenLayersLayerer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The int returned is exactly the delegate's result; this wrapper adds no checks, so any meaning
   * of the value is set by the delegate.
   */
  public int normalize(Graph _graph, DataProvider _dataProvider, DataAcceptor _dataAcceptor) {
    return _delegee.normalize((y.base.Graph) GraphBase.unwrap(_graph, y.base.Graph.class), (y.base.DataProvider) GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataAcceptor) GraphBase.unwrap(_dataAcceptor, y.base.DataAcceptor.class));
  }

  /**
   * The node map and edge list are passed to the delegate as unwrapped y objects, so anything the
   * delegate writes into them lands in the underlying y structures behind the wrappers.
   */
  public int assignNodeLayer(LayoutGraph _layoutGraph, NodeMap _nodeMap, EdgeList _edgeList) {
    return _delegee.assignNodeLayer((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.NodeMap) GraphBase.unwrap(_nodeMap, y.base.NodeMap.class), (y.base.EdgeList) GraphBase.unwrap(_edgeList, y.base.EdgeList.class));
  }

  /**
   * Uses the incremental y.layout.hierarchic.incremental types for Layers and LayoutDataProvider,
   * unlike the two methods above, which take y.base and y.layout types.
   */
  public void assignLayers(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider) {
    _delegee.assignLayers((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(_layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(_layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class));
  }

}
