/*
 * Adapts y.layout.hierarchic.incremental.ConstraintIncrementalLayerer to its wrapper interface.
 * One boolean setting for same-layer edges is passed straight through. assignLayers unwraps the
 * wrapper graph, layers and data provider into their y types before forwarding, so all layering
 * work and any effect of the setting happen in the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ConstraintIncrementalLayerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

//---------------------------------------------------------------------------
public class ConstraintIncrementalLayererImpl extends GraphBase implements ConstraintIncrementalLayerer
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.incremental.ConstraintIncrementalLayerer _delegee;

//---------------------------------------------------------------------------
  public ConstraintIncrementalLayererImpl( final y.layout.hierarchic.incremental.ConstraintIncrementalLayerer delegee ) {
    // The delegate goes to GraphBase as well as to the typed field used by the methods below.
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  public boolean isAllowSameLayerEdges() {
    return _delegee.isAllowSameLayerEdges();
  }

  public void setAllowSameLayerEdges(boolean _b) {
    _delegee.setAllowSameLayerEdges(_b);
  }

  /**
   * Returns nothing; each argument is cast to the y type that unwrap is expected to return.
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
