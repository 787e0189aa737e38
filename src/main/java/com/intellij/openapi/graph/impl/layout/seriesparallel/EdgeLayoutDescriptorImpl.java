/*
 * Exposes a y.layout.seriesparallel.EdgeLayoutDescriptor through the EdgeLayoutDescriptor
 * interface as three getter/setter pairs: minimum edge length and minimum first-segment and
 * last-segment length. Each accessor reads or writes the delegate directly, so a value set here is
 * seen by any other holder of the same delegate, and no range check happens in this class.
 */
package com.intellij.openapi.graph.impl.layout.seriesparallel;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.seriesparallel.EdgeLayoutDescriptor;

public class EdgeLayoutDescriptorImpl extends GraphBase implements EdgeLayoutDescriptor
{
  /**
   * Same object that is handed to the GraphBase constructor, kept with its concrete type so the
   * accessors need no cast.
   */
  private final y.layout.seriesparallel.EdgeLayoutDescriptor _delegee;

  public EdgeLayoutDescriptorImpl(final y.layout.seriesparallel.EdgeLayoutDescriptor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public double getMinimumLength()
  {
    return _delegee.getMinimumLength();
  }

  public void setMinimumLength(final double minimumLength)
  {
    _delegee.setMinimumLength(minimumLength);
  }

  public double getMinimumFirstSegmentLength()
  {
    return _delegee.getMinimumFirstSegmentLength();
  }

  public void setMinimumFirstSegmentLength(final double minimumFirstSegmentLength)
  {
    _delegee.setMinimumFirstSegmentLength(minimumFirstSegmentLength);
  }

  public double getMinimumLastSegmentLength()
  {
    return _delegee.getMinimumLastSegmentLength();
  }

  public void setMinimumLastSegmentLength(final double minimumLastSegmentLength)
  {
    _delegee.setMinimumLastSegmentLength(minimumLastSegmentLength);
  }

}
