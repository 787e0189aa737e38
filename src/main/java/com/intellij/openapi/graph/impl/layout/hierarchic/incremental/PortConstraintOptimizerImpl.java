package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.PortConstraintOptimizer;

/**
 * Wraps a y.layout.hierarchic.incremental.PortConstraintOptimizer so it can be handed out as the
 * open API type; the API declares no members of it, so the wrapper only carries the library object
 * for unwrap.
 */
public class PortConstraintOptimizerImpl extends GraphBase implements PortConstraintOptimizer
{
  private final y.layout.hierarchic.incremental.PortConstraintOptimizer _delegee;

  public PortConstraintOptimizerImpl(final y.layout.hierarchic.incremental.PortConstraintOptimizer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
