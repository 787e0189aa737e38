package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.NodeCursor so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeCursorImpl extends GraphBase implements NodeCursor
{
  private final y.base.NodeCursor _delegee;

  public NodeCursorImpl(final y.base.NodeCursor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
