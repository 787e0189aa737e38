package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.NodeLabelModel;

/**
 * Wraps a y.layout.NodeLabelModel so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeLabelModelImpl extends GraphBase implements NodeLabelModel
{
  private final y.layout.NodeLabelModel _delegee;

  public NodeLabelModelImpl(final y.layout.NodeLabelModel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
