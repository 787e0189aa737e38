package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.NodeData;

/**
 * Wraps a y.layout.hierarchic.incremental.NodeData so it can be handed out as the open API type;
 * the API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeDataImpl extends GraphBase implements NodeData
{
  private final y.layout.hierarchic.incremental.NodeData _delegee;

  public NodeDataImpl(final y.layout.hierarchic.incremental.NodeData delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
