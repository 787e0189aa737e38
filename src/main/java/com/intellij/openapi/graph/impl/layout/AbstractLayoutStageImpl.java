package com.intellij.openapi.graph.impl.layout;

/**
 * Common base of the wrapped layout stages and edge routers. canLayout and doLayout come from
 * LayouterImpl; each subclass forwards the calls of its own library type.
 */
public class AbstractLayoutStageImpl extends LayoutStageImpl
{
  private final y.layout.AbstractLayoutStage _delegee;

  public AbstractLayoutStageImpl(final y.layout.AbstractLayoutStage delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
