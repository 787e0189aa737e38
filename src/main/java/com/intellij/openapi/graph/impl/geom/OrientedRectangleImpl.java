package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.OrientedRectangle so it can be handed out as the open API type; the API declares
 * no members of it, so the wrapper only carries the library object for unwrap.
 */
public class OrientedRectangleImpl extends GraphBase implements OrientedRectangle
{
  private final y.geom.OrientedRectangle _delegee;

  public OrientedRectangleImpl(final y.geom.OrientedRectangle delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
