/*
 * Relays graph events to a library node change propagator, which does all the work.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DEvent;
import com.intellij.openapi.graph.view.hierarchy.DefaultNodeChangePropagator;

public class DefaultNodeChangePropagatorImpl extends GraphBase implements DefaultNodeChangePropagator {
  private final y.view.hierarchy.DefaultNodeChangePropagator _delegee;

  public DefaultNodeChangePropagatorImpl(final y.view.hierarchy.DefaultNodeChangePropagator delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The API event is unwrapped to the library Graph2DEvent type before the delegate sees it.
   */
  public void onGraph2DEvent(Graph2DEvent _graph2DEvent) {
    _delegee.onGraph2DEvent((y.view.Graph2DEvent) GraphBase.unwrap(_graph2DEvent, y.view.Graph2DEvent.class));
  }
}
