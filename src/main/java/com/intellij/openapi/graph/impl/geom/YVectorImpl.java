package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.YVector;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.YVector so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class YVectorImpl extends GraphBase implements YVector
{
  private final y.geom.YVector _delegee;

  public YVectorImpl(final y.geom.YVector delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
