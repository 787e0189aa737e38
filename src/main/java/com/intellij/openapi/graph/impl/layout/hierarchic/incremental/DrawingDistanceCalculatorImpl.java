/*
 * Adapts a layout-library drawing distance calculator to the DrawingDistanceCalculator interface.
 * initialize and dispose take the same graph, layer set and data provider, while getMinDistance
 * takes one layer and two nodes. The wrapper forwards each call unchanged apart from unwrapping
 * the arguments, and keeps nothing between calls, so any state built by initialize or released by
 * dispose lives in the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.DrawingDistanceCalculator;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class DrawingDistanceCalculatorImpl extends GraphBase
    implements DrawingDistanceCalculator
{
  /**
   * Every call is forwarded to this object, which is fixed at construction.
   */
  private final y.layout.hierarchic.incremental.DrawingDistanceCalculator _delegee;

  public DrawingDistanceCalculatorImpl( y.layout.hierarchic.incremental.DrawingDistanceCalculator delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  public void initialize( LayoutGraph layoutGraph, Layers layers, LayoutDataProvider layoutDataProvider ) {
    _delegee.initialize((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class) );
  }

  public double getMinDistance( LayoutGraph layoutGraph, Layer layer, LayoutDataProvider layoutDataProvider, Node u, Node v ) {
    // Both nodes are unwrapped to the delegate's node class and passed in the same order, u then
    // v, so the returned double is the delegate's distance for that pair in that order, handed
    // back unchanged.
    return _delegee.getMinDistance((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layer) GraphBase.unwrap(layer, y.layout.hierarchic.incremental.Layer.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class), (y.base.Node) GraphBase.unwrap(u, y.base.Node.class), (y.base.Node) GraphBase.unwrap(v, y.base.Node.class) );
  }

  public void dispose( LayoutGraph layoutGraph, Layers layers, LayoutDataProvider layoutDataProvider ) {
    // Takes the same three arguments as initialize, unwrapped in the same way.
    _delegee.dispose((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class) );
  }


}
