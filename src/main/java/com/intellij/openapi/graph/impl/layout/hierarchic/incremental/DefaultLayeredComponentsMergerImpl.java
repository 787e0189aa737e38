/*
 * Adapts a layout-library merger of layered components to the DefaultLayeredComponentsMerger
 * interface by forwarding each call to a wrapped delegate. The policy byte lives only in the
 * delegate, and merge unwraps the graph, the data provider and both layer sets before passing them
 * on.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.DefaultLayeredComponentsMerger;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class DefaultLayeredComponentsMergerImpl extends GraphBase
    implements DefaultLayeredComponentsMerger
{
  /**
   * Fixed at construction; it holds the policy that getPolicy and setPolicy read and write.
   */
  private final y.layout.hierarchic.incremental.DefaultLayeredComponentsMerger _delegee;

  public DefaultLayeredComponentsMergerImpl( y.layout.hierarchic.incremental.DefaultLayeredComponentsMerger delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  public byte getPolicy( ) {
    return _delegee.getPolicy(  );
  }

  public void setPolicy( byte policy ) {
    _delegee.setPolicy( policy );
  }

  public void merge( LayoutGraph layoutGraph, LayoutDataProvider layoutDataProvider, Layers mainLayers, Layers minorLayers ) {
    // The order is kept as received: mainLayers first, then minorLayers, each unwrapped to the
    // delegate's Layers class.
    _delegee.merge((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(mainLayers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(minorLayers, y.layout.hierarchic.incremental.Layers.class) );
  }


}
