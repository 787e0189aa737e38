package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.NodeList so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeListImpl extends GraphBase implements NodeList
{
  private final y.base.NodeList _delegee;

  public NodeListImpl(final y.base.NodeList delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
