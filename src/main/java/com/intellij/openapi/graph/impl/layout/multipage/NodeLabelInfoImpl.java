package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.multipage.NodeLabelInfo;

/**
 * Wraps a y.layout.multipage.NodeLabelInfo so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeLabelInfoImpl extends GraphBase implements NodeLabelInfo
{
  private final y.layout.multipage.NodeLabelInfo _delegee;

  public NodeLabelInfoImpl(final y.layout.multipage.NodeLabelInfo delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
