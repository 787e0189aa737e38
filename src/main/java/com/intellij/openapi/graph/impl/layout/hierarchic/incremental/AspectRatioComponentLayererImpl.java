/*
 * Adapts y.layout.hierarchic.incremental.AspectRatioComponentLayerer to its wrapper interface. A
 * nested Layerer, a node-size flag and a desired aspect ratio are read and written straight
 * through to the delegate. The getter and setter for the single-component layerer convert between
 * the wrapper Layerer and the y Layerer in each direction. assignLayers unwraps its three
 * arguments and forwards them.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.AspectRatioComponentLayerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

//---------------------------------------------------------------------------
public class AspectRatioComponentLayererImpl extends GraphBase implements AspectRatioComponentLayerer
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.incremental.AspectRatioComponentLayerer _delegee;

//---------------------------------------------------------------------------
  public AspectRatioComponentLayererImpl( final y.layout.hierarchic.incremental.AspectRatioComponentLayerer delegee ) {
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  public Layerer getSingleComponentLayerer() {
    // Wraps the delegate's current layerer on each call, so the caller gets a Layerer wrapper
    // rather than the y type.
    return (Layerer)
    GraphBase.wrap(_delegee.getSingleComponentLayerer(),(Layerer.class));
  }

  /**
   * Unwraps the given Layerer so that the delegate stores its y counterpart.
   */
  public void setSingleComponentLayerer(Layerer _layerer) {
    _delegee.setSingleComponentLayerer(
      (y.layout.hierarchic.incremental.Layerer)
      GraphBase.unwrap(_layerer,(y.layout.hierarchic.incremental.Layerer.class))
    );
  }

  public boolean isConsiderNodeSize() {
    return _delegee.isConsiderNodeSize();
  }

  public void setConsiderNodeSize(boolean _b) {
    _delegee.setConsiderNodeSize(_b);
  }

  public double getDesiredAspectRatio() {
    return _delegee.getDesiredAspectRatio();
  }

  /**
   * The ratio is a double forwarded without any range check here.
   */
  public void setDesiredAspectRatio(double _v) {
    _delegee.setDesiredAspectRatio(_v);
  }

  /**
   * Layering itself happens in the delegate; this method only converts the graph, layers and data
   * provider and returns nothing.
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
