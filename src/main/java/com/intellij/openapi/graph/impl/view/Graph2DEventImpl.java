/*
 * Presents a y.view Graph2DEvent as the interface Graph2DEvent. The super constructor copies the
 * delegee's source, property name, and old and new values once, at construction. The graph,
 * subject and property name are read from the delegee on each call.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DEvent;

public class Graph2DEventImpl extends Graph2DEvent
{
  private final y.view.Graph2DEvent _delegee;

  public Graph2DEventImpl(final y.view.Graph2DEvent delegee)
  {
    super(delegee.getSource(), delegee.getPropertyName(), delegee.getOldValue(), delegee.getNewValue());
    _delegee = delegee;
  }


  public Graph2D getGraph2D()
  {
    return (Graph2D) GraphBase.wrap( _delegee.getGraph2D(), Graph2D.class );
  }

  public Object getSubject()
  {
    return GraphBase.wrap( (Object) _delegee.getSubject(), Object.class );
  }

  public String getPropertyName()
  {
    return _delegee.getPropertyName();
  }
}
