/*
 * Adapts a y.view.Graph2DSelectionEvent to the Graph2DSelectionEvent class. It reads the selection
 * kind straight from the delegee and wraps the subject and graph into interface objects before
 * returning them.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DSelectionEvent;

public class Graph2DSelectionEventImpl extends Graph2DSelectionEvent
{
  private final y.view.Graph2DSelectionEvent delegee;

  public Graph2DSelectionEventImpl(final y.view.Graph2DSelectionEvent delegee)
  {
    // The delegee's source becomes this event's source; a null delegee throws NullPointerException
    // here, before the field is set.
    super(delegee.getSource());
    this.delegee = delegee;
  }


  public boolean isNodeSelection()
  {
    return delegee.isNodeSelection();
  }

  public boolean isEdgeSelection()
  {
    return delegee.isEdgeSelection();
  }

  public boolean isBendSelection()
  {
    return delegee.isBendSelection();
  }

  public Object getSubject()
  {
    // The subject is wrapped as a plain Object because it may be a node, edge or bend.
    return GraphBase.wrap(delegee.getSubject(), Object.class);
  }

  public Graph2D getGraph2D()
  {
    return (Graph2D) GraphBase.wrap(delegee.getGraph2D(), Graph2D.class);
  }
}
