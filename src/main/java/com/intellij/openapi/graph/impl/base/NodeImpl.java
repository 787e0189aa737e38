package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.Node so it can be handed out as the open API type; the API declares no members of
 * it, so the wrapper only carries the library object for unwrap.
 */
public class NodeImpl extends GraphBase implements Node
{
  private final y.base.Node _delegee;

  public NodeImpl(final y.base.Node delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
