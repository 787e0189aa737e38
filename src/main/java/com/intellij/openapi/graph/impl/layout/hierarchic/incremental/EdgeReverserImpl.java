/*
 * Adapts a layout-library edge reverser to the EdgeReverser interface. normalizeEdges, reverse and
 * restoreEdgeDirections each unwrap the graph and the data provider and forward them to the
 * delegate. The wrapper keeps no record of which edges were reversed, so any link between
 * reversing edges and restoring them is handled by the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.EdgeReverser;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class EdgeReverserImpl extends GraphBase
    implements EdgeReverser
{
  private final y.layout.hierarchic.incremental.EdgeReverser _delegee;

  public EdgeReverserImpl( y.layout.hierarchic.incremental.EdgeReverser delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  public void normalizeEdges( LayoutGraph g, LayoutDataProvider ldp ) {
    _delegee.normalizeEdges((y.layout.LayoutGraph) GraphBase.unwrap(g, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(ldp, y.layout.hierarchic.incremental.LayoutDataProvider.class) );
  }

  public void reverse( LayoutGraph g, LayoutDataProvider ldp, Edge e ) {
    // The single edge is also unwrapped, to the delegate's edge class, and passed after the graph
    // and the data provider.
    _delegee.reverse((y.layout.LayoutGraph) GraphBase.unwrap(g, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(ldp, y.layout.hierarchic.incremental.LayoutDataProvider.class), (y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class) );
  }

  public void restoreEdgeDirections( LayoutGraph g, LayoutDataProvider ldp ) {
    // Takes the same graph and data provider arguments as normalizeEdges, unwrapped in the same
    // way.
    _delegee.restoreEdgeDirections((y.layout.LayoutGraph) GraphBase.unwrap(g, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(ldp, y.layout.hierarchic.incremental.LayoutDataProvider.class) );
  }


}
