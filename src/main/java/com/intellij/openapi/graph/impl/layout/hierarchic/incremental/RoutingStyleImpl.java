package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.RoutingStyle;

/**
 * Wraps a y.layout.hierarchic.incremental.RoutingStyle so it can be handed out as the open API
 * type; the API declares no members of it, so the wrapper only carries the library object for
 * unwrap.
 */
public class RoutingStyleImpl extends GraphBase implements RoutingStyle
{
  private final y.layout.hierarchic.incremental.RoutingStyle _delegee;

  public RoutingStyleImpl(final y.layout.hierarchic.incremental.RoutingStyle delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
