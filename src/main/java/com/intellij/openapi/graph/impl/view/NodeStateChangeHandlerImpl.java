package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodeStateChangeHandler;

/**
 * Wraps a y.view.NodeStateChangeHandler so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeStateChangeHandlerImpl extends GraphBase implements NodeStateChangeHandler
{
  private final y.view.NodeStateChangeHandler _delegee;

  public NodeStateChangeHandlerImpl(final y.view.NodeStateChangeHandler delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
