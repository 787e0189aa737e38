package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLayout;

/**
 * Wraps a y.layout.EdgeLayout so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeLayoutImpl extends GraphBase implements EdgeLayout
{
  private final y.layout.EdgeLayout _delegee;

  public EdgeLayoutImpl(final y.layout.EdgeLayout delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
