package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodeLabel;

/**
 * Wraps a y.view.NodeLabel so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeLabelImpl extends GraphBase implements NodeLabel
{
  private final y.view.NodeLabel _delegee;

  public NodeLabelImpl(final y.view.NodeLabel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
