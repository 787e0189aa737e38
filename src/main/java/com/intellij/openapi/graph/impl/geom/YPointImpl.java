package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.YPoint so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class YPointImpl extends GraphBase implements YPoint
{
  private final y.geom.YPoint _delegee;

  public YPointImpl(final y.geom.YPoint delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
