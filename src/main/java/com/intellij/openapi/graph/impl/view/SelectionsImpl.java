/*
 * Wraps y.view.Selections and its nested selection-state observer behind the graph API interfaces.
 * The outer class only stores the delegate. The observer converts each incoming API event back to
 * the y-library type before forwarding it.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.GraphEvent;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DSelectionEvent;
import com.intellij.openapi.graph.view.Selections;

public abstract class SelectionsImpl extends GraphBase implements Selections {
  private final y.view.Selections _delegee;

  public SelectionsImpl(final y.view.Selections delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public static class SelectionStateObserverImpl extends GraphBase implements Selections.SelectionStateObserver {
    private final y.view.Selections.SelectionStateObserver _delegee;

    public SelectionStateObserverImpl(final y.view.Selections.SelectionStateObserver delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public void onGraph2DSelectionEvent(Graph2DSelectionEvent e) {
      // The API event is unwrapped to y.view.Graph2DSelectionEvent rather than y.base.GraphEvent,
      // so the delegate's selection-specific method receives the y.view object.
      _delegee.onGraph2DSelectionEvent((y.view.Graph2DSelectionEvent) GraphBase.unwrap(e, y.view.Graph2DSelectionEvent.class));
    }

    public void onGraphEvent(GraphEvent e) {
      _delegee.onGraphEvent((y.base.GraphEvent) GraphBase.unwrap(e, y.base.GraphEvent.class));
    }
  }
}
