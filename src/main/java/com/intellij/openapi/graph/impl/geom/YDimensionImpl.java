package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.YDimension so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class YDimensionImpl extends GraphBase implements YDimension
{
  private final y.geom.YDimension _delegee;

  public YDimensionImpl(final y.geom.YDimension delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
