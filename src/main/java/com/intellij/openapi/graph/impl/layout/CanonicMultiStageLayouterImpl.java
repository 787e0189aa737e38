package com.intellij.openapi.graph.impl.layout;

/**
 * Common base of the wrapped multi-stage layouters. canLayout and doLayout come from LayouterImpl;
 * each subclass forwards the calls of its own library type.
 */
public class CanonicMultiStageLayouterImpl extends LayouterImpl
{
  private final y.layout.CanonicMultiStageLayouter _delegee;

  public CanonicMultiStageLayouterImpl(final y.layout.CanonicMultiStageLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
