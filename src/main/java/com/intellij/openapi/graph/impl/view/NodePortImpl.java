package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodePort;

/**
 * Wraps a y.view.NodePort so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class NodePortImpl extends GraphBase implements NodePort
{
  private final y.view.NodePort _delegee;

  public NodePortImpl(final y.view.NodePort delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
