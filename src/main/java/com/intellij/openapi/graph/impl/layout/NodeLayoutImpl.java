package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.NodeLayout;

/**
 * Wraps a y.layout.NodeLayout so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeLayoutImpl extends GraphBase implements NodeLayout
{
  private final y.layout.NodeLayout _delegee;

  public NodeLayoutImpl(final y.layout.NodeLayout delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
