package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.Edge so it can be handed out as the open API type; the API declares no members of
 * it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeImpl extends GraphBase implements Edge
{
  private final y.base.Edge _delegee;

  public EdgeImpl(final y.base.Edge delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
