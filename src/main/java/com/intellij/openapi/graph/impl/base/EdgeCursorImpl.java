package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.EdgeCursor;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.EdgeCursor so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeCursorImpl extends GraphBase implements EdgeCursor
{
  private final y.base.EdgeCursor _delegee;

  public EdgeCursorImpl(final y.base.EdgeCursor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
