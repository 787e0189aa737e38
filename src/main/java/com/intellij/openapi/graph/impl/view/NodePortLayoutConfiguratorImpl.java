package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodePortLayoutConfigurator;

/**
 * Wraps a y.view.NodePortLayoutConfigurator so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodePortLayoutConfiguratorImpl extends GraphBase implements NodePortLayoutConfigurator
{
  private final y.view.NodePortLayoutConfigurator _delegee;

  public NodePortLayoutConfiguratorImpl(final y.view.NodePortLayoutConfigurator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
