package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.SequenceConstraintFactory;

/**
 * Wraps a y.layout.hierarchic.incremental.SequenceConstraintFactory so it can be handed out as the
 * open API type; the API declares no members of it, so the wrapper only carries the library object
 * for unwrap.
 */
public class SequenceConstraintFactoryImpl extends GraphBase implements SequenceConstraintFactory
{
  private final y.layout.hierarchic.incremental.SequenceConstraintFactory _delegee;

  public SequenceConstraintFactoryImpl(final y.layout.hierarchic.incremental.SequenceConstraintFactory delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
