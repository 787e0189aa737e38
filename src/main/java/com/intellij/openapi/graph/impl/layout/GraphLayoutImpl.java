package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.GraphLayout;

/**
 * Wraps a y.layout.GraphLayout so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class GraphLayoutImpl extends GraphBase implements GraphLayout
{
  private final y.layout.GraphLayout _delegee;

  public GraphLayoutImpl(final y.layout.GraphLayout delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
