package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.GraphEvent;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.GraphEvent so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class GraphEventImpl extends GraphBase implements GraphEvent
{
  private final y.base.GraphEvent _delegee;

  public GraphEventImpl(final y.base.GraphEvent delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
