/*
 * Adapts a layout-library port allocator to the DefaultPortAllocator interface, forwarding port
 * assignment and the border gap ratio setting to one wrapped delegate. assignPorts converts its
 * four arguments into the delegate's types. The ratio getter and setter pass the double straight
 * through, so any range check is left to the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.DefaultPortAllocator;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class DefaultPortAllocatorImpl extends GraphBase
    implements DefaultPortAllocator
{
  /**
   * The only state; the ratio set here is stored in this delegate, not in the wrapper.
   */
  private final y.layout.hierarchic.incremental.DefaultPortAllocator _delegee;

  public DefaultPortAllocatorImpl( y.layout.hierarchic.incremental.DefaultPortAllocator delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  public void assignPorts( LayoutGraph layoutGraph, Layers layers, LayoutDataProvider layoutDataProvider, ItemFactory itemFactory ) {
    // The graph, layers, data provider and item factory are each unwrapped to the delegate's class
    // and passed on in the same order.
    _delegee.assignPorts((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class), (y.layout.hierarchic.incremental.ItemFactory) GraphBase.unwrap(itemFactory, y.layout.hierarchic.incremental.ItemFactory.class) );
  }

  public double getDefaultPortBorderGapRatio( ) {
    return _delegee.getDefaultPortBorderGapRatio(  );
  }

  public void setDefaultPortBorderGapRatio( double ratio ) {
    _delegee.setDefaultPortBorderGapRatio( ratio );
  }


}
