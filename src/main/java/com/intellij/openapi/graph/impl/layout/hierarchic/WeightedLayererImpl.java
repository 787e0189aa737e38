/*
 * Adapts y.layout.hierarchic.WeightedLayerer to the WeightedLayerer interface. Two settings are
 * read and written straight through. Each layering or cycle-removal call unwraps its graph, map,
 * list and provider arguments via GraphBase.unwrap, casts them to the matching y types and passes
 * them on, and any int result is returned unchanged. No state lives here besides the delegate, so
 * the adapter behaves exactly as the wrapped layerer configured through it.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.WeightedLayerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

//---------------------------------------------------------------------------
public class WeightedLayererImpl extends GraphBase implements WeightedLayerer
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.WeightedLayerer _delegee;

//---------------------------------------------------------------------------
  public WeightedLayererImpl( final y.layout.hierarchic.WeightedLayerer delegee ) {
    // GraphBase receives the delegate too; the typed field lets the methods below reach
    // WeightedLayerer methods without a cast.
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  public boolean isWeightedCycleRemovalEnabled() {
    return _delegee.isWeightedCycleRemovalEnabled();
  }

  /**
   * The flag is forwarded as given; the adapter does not interpret it.
   */
  public void setWeightedCycleRemovalEnabled(boolean _b) {
    _delegee.setWeightedCycleRemovalEnabled(_b);
  }

  /**
   * The duration is a long passed through untouched; its unit and effect are up to the delegate.
   */
  public long getMaximalDuration() {
    return _delegee.getMaximalDuration();
  }

  public void setMaximalDuration(long _l) {
    _delegee.setMaximalDuration(_l);
  }

  /**
   * The three assignNodeLayer overloads differ only in what they forward. This one has no
   * DataProvider, the next adds one for a LayoutGraph, and the third takes a plain Graph. Each
   * returns the delegate's int unchanged.
   */
  public int assignNodeLayer(LayoutGraph _layoutGraph, NodeMap _nodeMap, EdgeList _edgeList) {
    return _delegee.assignNodeLayer(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.base.NodeMap)
      GraphBase.unwrap(_nodeMap,(y.base.NodeMap.class)),
      (y.base.EdgeList)
      GraphBase.unwrap(_edgeList,(y.base.EdgeList.class))
    ) ;
  }

  public int assignNodeLayer(LayoutGraph _layoutGraph, NodeMap _nodeMap, EdgeList _edgeList, DataProvider _dataProvider) {
    return _delegee.assignNodeLayer(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.base.NodeMap)
      GraphBase.unwrap(_nodeMap,(y.base.NodeMap.class)),
      (y.base.EdgeList)
      GraphBase.unwrap(_edgeList,(y.base.EdgeList.class)),
      (y.base.DataProvider)
      GraphBase.unwrap(_dataProvider,(y.base.DataProvider.class))
    ) ;
  }

  /**
   * Unwraps to y.base.Graph instead of y.layout.LayoutGraph, so this overload reaches the
   * delegate's plain-graph variant.
   */
  public int assignNodeLayer(Graph _graph, NodeMap _nodeMap, EdgeList _edgeList, DataProvider _dataProvider) {
    return _delegee.assignNodeLayer(
      (y.base.Graph)
      GraphBase.unwrap(_graph,(y.base.Graph.class)),
      (y.base.NodeMap)
      GraphBase.unwrap(_nodeMap,(y.base.NodeMap.class)),
      (y.base.EdgeList)
      GraphBase.unwrap(_edgeList,(y.base.EdgeList.class)),
      (y.base.DataProvider)
      GraphBase.unwrap(_dataProvider,(y.base.DataProvider.class))
    ) ;
  }

  /**
   * Java picks a makeDFSAcyclic overload by the static type of the first argument; each one
   * forwards to the delegate overload for the matching y graph type.
   */
  public void makeDFSAcyclic(LayoutGraph _layoutGraph, EdgeList _edgeList) {
    _delegee.makeDFSAcyclic(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.base.EdgeList)
      GraphBase.unwrap(_edgeList,(y.base.EdgeList.class))
    );
  }

  public void makeDFSAcyclic(Graph _graph, EdgeList _edgeList) {
    _delegee.makeDFSAcyclic(
      (y.base.Graph)
      GraphBase.unwrap(_graph,(y.base.Graph.class)),
      (y.base.EdgeList)
      GraphBase.unwrap(_edgeList,(y.base.EdgeList.class))
    );
  }

  /**
   * assignLayers and assignLayersFast take the same arguments and forward to the identically named
   * delegate methods, returning the delegate's int as is.
   */
  public int assignLayers(Graph _graph, NodeMap _nodeMap) {
    return _delegee.assignLayers(
      (y.base.Graph)
      GraphBase.unwrap(_graph,(y.base.Graph.class)),
      (y.base.NodeMap)
      GraphBase.unwrap(_nodeMap,(y.base.NodeMap.class))
    ) ;
  }

  public int assignLayersFast(Graph _graph, NodeMap _nodeMap) {
    return _delegee.assignLayersFast(
      (y.base.Graph)
      GraphBase.unwrap(_graph,(y.base.Graph.class)),
      (y.base.NodeMap)
      GraphBase.unwrap(_nodeMap,(y.base.NodeMap.class))
    ) ;
  }

  /**
   * This three-argument form uses the incremental-package Layers and LayoutDataProvider, forwards
   * to the delegate's matching assignLayers and returns nothing.
   */
  public void assignLayers(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider) {
    _delegee.assignLayers(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layers)
      GraphBase.unwrap(_layers,(y.layout.hierarchic.incremental.Layers.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class))
    );
  }

}
