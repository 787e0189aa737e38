package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Direction;

/**
 * Wraps a y.layout.Direction so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class DirectionImpl extends GraphBase implements Direction
{
  private final y.layout.Direction _delegee;

  public DirectionImpl(final y.layout.Direction delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
