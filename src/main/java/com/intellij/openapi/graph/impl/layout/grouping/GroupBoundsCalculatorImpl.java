package com.intellij.openapi.graph.impl.layout.grouping;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.grouping.GroupBoundsCalculator;

/**
 * Wraps a y.layout.grouping.GroupBoundsCalculator so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class GroupBoundsCalculatorImpl extends GraphBase implements GroupBoundsCalculator
{
  private final y.layout.grouping.GroupBoundsCalculator _delegee;

  public GroupBoundsCalculatorImpl(final y.layout.grouping.GroupBoundsCalculator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
