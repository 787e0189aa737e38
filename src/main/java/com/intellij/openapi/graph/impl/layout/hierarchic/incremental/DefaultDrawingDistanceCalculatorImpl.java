/*
 * Adapts y.layout.hierarchic.incremental.DefaultDrawingDistanceCalculator to its wrapper
 * interface. initialize, dispose and getMinDistance unwrap the graph, the layers or a single
 * layer, and the data provider before forwarding. The remaining members pass booleans and doubles
 * straight to the delegate: flags for adaptive edge distance, compaction and swim-lane
 * optimization, and three distances between nodes and edges. The adapter keeps no state of its
 * own, so every setting lives in the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.DefaultDrawingDistanceCalculator;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

//---------------------------------------------------------------------------
public class DefaultDrawingDistanceCalculatorImpl extends GraphBase implements DefaultDrawingDistanceCalculator
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.incremental.DefaultDrawingDistanceCalculator _delegee;

//---------------------------------------------------------------------------
  public DefaultDrawingDistanceCalculatorImpl( final y.layout.hierarchic.incremental.DefaultDrawingDistanceCalculator delegee ) {
    // GraphBase and the typed field share one delegate.
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  public void initialize(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider) {
    // initialize and dispose convert the same three arguments in the same way; only the delegate
    // method they call differs.
    _delegee.initialize(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layers)
      GraphBase.unwrap(_layers,(y.layout.hierarchic.incremental.Layers.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class))
    );
  }

  public void dispose(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider) {
    _delegee.dispose(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layers)
      GraphBase.unwrap(_layers,(y.layout.hierarchic.incremental.Layers.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class))
    );
  }

  /**
   * The adaptive and compaction flags are plain booleans read from and written to the delegate.
   */
  public boolean isAdaptiveMinEdgeDistanceEnabled() {
    return _delegee.isAdaptiveMinEdgeDistanceEnabled();
  }

  public void setAdaptiveMinEdgeDistanceEnabled(boolean _b) {
    _delegee.setAdaptiveMinEdgeDistanceEnabled(_b);
  }

  public boolean isCompactionEnabled() {
    return _delegee.isCompactionEnabled();
  }

  public void setCompactionEnabled(boolean _b) {
    _delegee.setCompactionEnabled(_b);
  }

  /**
   * Unwraps the graph, one Layer, the data provider and two nodes, keeping the two nodes in the
   * order given. Returns the delegate's double unchanged.
   */
  public double getMinDistance(LayoutGraph _layoutGraph, Layer _layer, LayoutDataProvider _layoutDataProvider, Node _node, Node _node1) {
    return _delegee.getMinDistance(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layer)
      GraphBase.unwrap(_layer,(y.layout.hierarchic.incremental.Layer.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class)),
      (y.base.Node)
      GraphBase.unwrap(_node,(y.base.Node.class)),
      (y.base.Node)
      GraphBase.unwrap(_node1,(y.base.Node.class))
    );
  }

  /**
   * The three distance properties are plain doubles forwarded without checks, so any value,
   * negative or NaN included, reaches the delegate.
   */
  public double getNode2NodeDistance() {
    return _delegee.getNode2NodeDistance();
  }

  public void setNode2NodeDistance(double _v) {
    _delegee.setNode2NodeDistance(_v);
  }

  public double getNode2EdgeDistance() {
    return _delegee.getNode2EdgeDistance();
  }

  public void setNode2EdgeDistance(double _v) {
    _delegee.setNode2EdgeDistance(_v);
  }

  public double getEdge2EdgeDistance() {
    return _delegee.getEdge2EdgeDistance();
  }

  public void setEdge2EdgeDistance(double _v) {
    _delegee.setEdge2EdgeDistance(_v);
  }

  /**
   * Here the setter comes before its getter; both only forward the flag.
   */
  public void setSwimLaneDistanceOptimizationEnabled(boolean _b) {
    _delegee.setSwimLaneDistanceOptimizationEnabled(_b);
  }

  public boolean isSwimLaneDistanceOptimizationEnabled() {
    return _delegee.isSwimLaneDistanceOptimizationEnabled();
  }

}
