/*
 * Adapts y.layout.hierarchic.incremental.AsIsSequencer to the AsIsSequencer interface, holding the
 * delegate both in GraphBase and in a typed field. Its one operation, sequenceNodeLayers, converts
 * the wrapper graph, layers, data provider and item factory into their y types with
 * GraphBase.unwrap and forwards them. Any ordering it produces comes entirely from the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.AsIsSequencer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

//---------------------------------------------------------------------------
public class AsIsSequencerImpl extends GraphBase implements AsIsSequencer
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.incremental.AsIsSequencer _delegee;

//---------------------------------------------------------------------------
  public AsIsSequencerImpl( final y.layout.hierarchic.incremental.AsIsSequencer delegee ) {
    // The delegate is handed to GraphBase and is also kept in the typed field used by
    // sequenceNodeLayers.
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  public void sequenceNodeLayers(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider, ItemFactory _itemFactory) {
    // The four arguments are unwrapped in declaration order, and each cast expects unwrap to
    // return the named y type; nothing is returned.
    _delegee.sequenceNodeLayers(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layers)
      GraphBase.unwrap(_layers,(y.layout.hierarchic.incremental.Layers.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class)),
      (y.layout.hierarchic.incremental.ItemFactory)
      GraphBase.unwrap(_itemFactory,(y.layout.hierarchic.incremental.ItemFactory.class))
    );
  }

}
