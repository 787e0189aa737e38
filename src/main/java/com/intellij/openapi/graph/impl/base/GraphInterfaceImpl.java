package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.GraphInterface;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.GraphInterface so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class GraphInterfaceImpl extends GraphBase implements GraphInterface
{
  private final y.base.GraphInterface _delegee;

  public GraphInterfaceImpl(final y.base.GraphInterface delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
