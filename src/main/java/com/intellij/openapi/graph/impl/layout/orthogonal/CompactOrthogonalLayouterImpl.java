/*
 * Exposes a compact orthogonal layouter through the CompactOrthogonalLayouter interface by
 * forwarding each call to the library object passed to the constructor. The same object is also
 * handed to the partition base class, so the base class and this class refer to one layouter.
 */
package com.intellij.openapi.graph.impl.layout.orthogonal;

import com.intellij.openapi.graph.impl.layout.PartitionLayouterImpl;
import com.intellij.openapi.graph.layout.orthogonal.CompactOrthogonalLayouter;

public class CompactOrthogonalLayouterImpl extends PartitionLayouterImpl implements CompactOrthogonalLayouter
{
  private final y.layout.orthogonal.CompactOrthogonalLayouter _delegee;

  public CompactOrthogonalLayouterImpl(final y.layout.orthogonal.CompactOrthogonalLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public int getGridSpacing()
  {
    return _delegee.getGridSpacing();
  }

  public void setGridSpacing(int gridSpacing)
  {
    _delegee.setGridSpacing(gridSpacing);
  }

  public double getAspectRatio()
  {
    return _delegee.getAspectRatio();
  }

  public void setAspectRatio(double aspectRatio)
  {
    _delegee.setAspectRatio(aspectRatio);
  }
}
