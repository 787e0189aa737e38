package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.GraphFactory;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.GraphFactory so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class GraphFactoryImpl extends GraphBase implements GraphFactory
{
  private final y.base.GraphFactory _delegee;

  public GraphFactoryImpl(final y.base.GraphFactory delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
