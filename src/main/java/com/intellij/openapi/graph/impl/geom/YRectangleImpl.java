package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.YRectangle;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.YRectangle so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class YRectangleImpl extends GraphBase implements YRectangle
{
  private final y.geom.YRectangle _delegee;

  public YRectangleImpl(final y.geom.YRectangle delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
