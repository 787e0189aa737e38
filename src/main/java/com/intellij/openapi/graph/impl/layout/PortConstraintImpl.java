package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.PortConstraint;

/**
 * Wraps a y.layout.PortConstraint so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class PortConstraintImpl extends GraphBase implements PortConstraint
{
  private final y.layout.PortConstraint _delegee;

  public PortConstraintImpl(final y.layout.PortConstraint delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
