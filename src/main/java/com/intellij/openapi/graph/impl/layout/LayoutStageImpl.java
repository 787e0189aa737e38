package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.layout.LayoutStage;

/**
 * Wraps a y.layout.LayoutStage, a layouter around a core layouter; canLayout and doLayout come from
 * LayouterImpl.
 */
public class LayoutStageImpl extends LayouterImpl implements LayoutStage
{
  private final y.layout.LayoutStage _delegee;

  public LayoutStageImpl(final y.layout.LayoutStage delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
