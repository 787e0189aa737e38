/*
 * Exposes a y.layout.hierarchic.AsIsLayerer through the AsIsLayerer API. Node scaling factor,
 * minimum and maximum node size, and halo are forwarded to the delegate and read back from it.
 * Both layer assignment entry points unwrap their graph, map, edge list, Layers and
 * LayoutDataProvider arguments before calling the delegate, so size settings made earlier are on
 * the instance that does the layering.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.AsIsLayerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class AsIsLayererImpl extends GraphBase implements AsIsLayerer
{
  private final y.layout.hierarchic.AsIsLayerer _delegee;

  public AsIsLayererImpl(final y.layout.hierarchic.AsIsLayerer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public double getNodeScalingFactor()
  {
    return _delegee.getNodeScalingFactor();
  }

  public void setNodeScalingFactor(double _v)
  {
    _delegee.setNodeScalingFactor(_v);
  }

  public double getMaximumNodeSize()
  {
    return _delegee.getMaximumNodeSize();
  }

  public void setMaximumNodeSize(double _v)
  {
    _delegee.setMaximumNodeSize(_v);
  }

  public double getMinimumNodeSize()
  {
    return _delegee.getMinimumNodeSize();
  }

  public void setMinimumNodeSize(double _v)
  {
    _delegee.setMinimumNodeSize(_v);
  }

  /**
   * The setter is named setNodeHalo and the matching getter getHalo; both forward to the delegate
   * under those same names.
   */
  public void setNodeHalo(double _v)
  {
    _delegee.setNodeHalo(_v);
  }

  public double getHalo()
  {
    return _delegee.getHalo();
  }

  /**
   * Returns the delegate's int unchanged; the node map and edge list are unwrapped, so the
   * delegate works on the library objects behind the wrappers passed in.
   */
  public int assignNodeLayer(LayoutGraph _layoutGraph, NodeMap _nodeMap, EdgeList _edgeList)
  {
    return _delegee.assignNodeLayer((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeMap)unwrap(_nodeMap, y.base.NodeMap.class),(y.base.EdgeList)unwrap(_edgeList, y.base.EdgeList.class));
  }

  /**
   * Second entry point, taking incremental Layers and a LayoutDataProvider; all three arguments
   * are unwrapped and cast, and nothing is returned.
   */
  public void assignLayers(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider)
  {
    _delegee.assignLayers((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.layout.hierarchic.incremental.Layers)unwrap(_layers, y.layout.hierarchic.incremental.Layers.class),(y.layout.hierarchic.incremental.LayoutDataProvider)unwrap(_layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class));
  }
}
