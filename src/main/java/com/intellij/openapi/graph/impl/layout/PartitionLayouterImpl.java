package com.intellij.openapi.graph.impl.layout;

/**
 * Base of CompactOrthogonalLayouterImpl, which forwards the calls of its own library type;
 * canLayout and doLayout come from LayouterImpl.
 */
public class PartitionLayouterImpl extends LayouterImpl
{
  private final y.layout.PartitionLayouter _delegee;

  public PartitionLayouterImpl(final y.layout.PartitionLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
