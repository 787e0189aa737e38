package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.multipage.NodeInfo;

/**
 * Wraps a y.layout.multipage.NodeInfo so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeInfoImpl extends GraphBase implements NodeInfo
{
  private final y.layout.multipage.NodeInfo _delegee;

  public NodeInfoImpl(final y.layout.multipage.NodeInfo delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
