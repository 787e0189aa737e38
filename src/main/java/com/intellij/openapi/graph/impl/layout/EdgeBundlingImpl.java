package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeBundling;

/**
 * Wraps a y.layout.EdgeBundling so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeBundlingImpl extends GraphBase implements EdgeBundling
{
  private final y.layout.EdgeBundling _delegee;

  public EdgeBundlingImpl(final y.layout.EdgeBundling delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
