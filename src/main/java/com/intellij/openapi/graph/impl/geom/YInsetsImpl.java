package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.YInsets so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class YInsetsImpl extends GraphBase implements YInsets
{
  private final y.geom.YInsets _delegee;

  public YInsetsImpl(final y.geom.YInsets delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
