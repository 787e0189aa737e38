/*
 * Adapts a layout-library sequencer, configured with a sequence comparator, to the
 * GivenSequenceSequencer interface. The comparator is stored in the delegate through the getter
 * and setter. sequenceNodeLayers unwraps the drawing, layers, data provider and item factory
 * before forwarding them, so this wrapper keeps no ordering state of its own.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.GivenSequenceSequencer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class GivenSequenceSequencerImpl extends GraphBase
    implements GivenSequenceSequencer
{
  private final y.layout.hierarchic.incremental.GivenSequenceSequencer _delegee;

  public GivenSequenceSequencerImpl( y.layout.hierarchic.incremental.GivenSequenceSequencer delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  public java.util.Comparator getSequenceComparator( ) {
    // Only a cast: the comparator comes back from the delegate without being wrapped.
    return (java.util.Comparator) _delegee.getSequenceComparator(  );
  }

  public void setSequenceComparator( java.util.Comparator comparator ) {
    // Handed on unchanged, with no unwrap step, unlike the arguments of sequenceNodeLayers.
    _delegee.setSequenceComparator( comparator );
  }

  public void sequenceNodeLayers( LayoutGraph drawing, Layers layers, LayoutDataProvider ldp, ItemFactory itemFactory ) {
    // Each argument is unwrapped to the delegate's matching class and passed on in the same order.
    _delegee.sequenceNodeLayers((y.layout.LayoutGraph) GraphBase.unwrap(drawing, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(ldp, y.layout.hierarchic.incremental.LayoutDataProvider.class), (y.layout.hierarchic.incremental.ItemFactory) GraphBase.unwrap(itemFactory, y.layout.hierarchic.incremental.ItemFactory.class) );
  }


}
