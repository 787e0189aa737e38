package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.DataMap so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class DataMapImpl extends GraphBase implements DataMap
{
  private final y.base.DataMap _delegee;

  public DataMapImpl(final y.base.DataMap delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
