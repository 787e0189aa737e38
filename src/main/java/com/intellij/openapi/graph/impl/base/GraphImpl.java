package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.Graph so it can be handed out as the open API type; the API declares no members of
 * it, so the wrapper only carries the library object for unwrap.
 */
public class GraphImpl extends GraphBase implements Graph
{
  private final y.base.Graph _delegee;

  public GraphImpl(final y.base.Graph delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
