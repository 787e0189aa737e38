/*
 * Adapts a layout-library layer sequencer to the DefaultLayerSequencer interface by forwarding
 * each call to one wrapped delegate. The settings for transposition, group transposition, weight
 * heuristic, randomization rounds and maximal duration are kept only in that delegate, so this
 * wrapper holds no state of its own besides the reference. sequenceNodeLayers turns each interface
 * argument back into the delegate's own type before calling it.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.DefaultLayerSequencer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class DefaultLayerSequencerImpl extends GraphBase
    implements DefaultLayerSequencer
{
  /**
   * The object every call goes to; it is final and set once in the constructor, so two wrappers
   * built on the same delegate read and write the same settings.
   */
  private final y.layout.hierarchic.incremental.DefaultLayerSequencer _delegee;

  public DefaultLayerSequencerImpl( y.layout.hierarchic.incremental.DefaultLayerSequencer delegee ) {
    // GraphBase is handed the same delegate that the field keeps.
    super(delegee);
    _delegee = delegee;
  }


  public void setTranspositionEnabled( boolean enabled ) {
    _delegee.setTranspositionEnabled( enabled );
  }

  public boolean isTranspositionEnabled( ) {
    return _delegee.isTranspositionEnabled(  );
  }

  public void setGroupTranspositionEnabled( boolean enabled ) {
    _delegee.setGroupTranspositionEnabled( enabled );
  }

  public boolean isGroupTranspositionEnabled( ) {
    return _delegee.isGroupTranspositionEnabled(  );
  }

  /**
   * The byte is handed to the delegate as is; this wrapper defines no valid values and does no
   * range check.
   */
  public void setWeightHeuristic( byte heuristic ) {
    _delegee.setWeightHeuristic( heuristic );
  }

  public byte getWeightHeuristic( ) {
    return _delegee.getWeightHeuristic(  );
  }

  public long getMaximalDuration( ) {
    return _delegee.getMaximalDuration(  );
  }

  public int getRandomizationRounds( ) {
    return _delegee.getRandomizationRounds(  );
  }

  public void setRandomizationRounds( int rounds ) {
    _delegee.setRandomizationRounds( rounds );
  }

  /**
   * The duration is a plain long passed straight through, with no unit conversion or check here.
   */
  public void setMaximalDuration( long duration ) {
    _delegee.setMaximalDuration( duration );
  }

  public void sequenceNodeLayers( LayoutGraph layoutGraph, Layers layers, LayoutDataProvider layoutDataProvider, ItemFactory itemFactory ) {
    // Each of the four arguments goes through GraphBase.unwrap with the delegate's matching class
    // and is then cast to it, so the casts rely on unwrap returning an object of that class; the
    // argument order is kept.
    _delegee.sequenceNodeLayers((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class), (y.layout.hierarchic.incremental.Layers) GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.LayoutDataProvider) GraphBase.unwrap(layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class), (y.layout.hierarchic.incremental.ItemFactory) GraphBase.unwrap(itemFactory, y.layout.hierarchic.incremental.ItemFactory.class) );
  }


}
