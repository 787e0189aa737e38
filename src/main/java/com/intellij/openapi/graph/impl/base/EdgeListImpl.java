package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.EdgeList so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeListImpl extends GraphBase implements EdgeList
{
  private final y.base.EdgeList _delegee;

  public EdgeListImpl(final y.base.EdgeList delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
