/*
 * Presents a library orthogonal edge layout descriptor, holding minimum lengths for an edge's
 * first, last and other segments, through the EdgeLayoutDescriptor interface. Setters and getters
 * forward to the wrapped descriptor without checking or storing values, and createCopy asks the
 * delegee for a copy and wraps the result.
 */
package com.intellij.openapi.graph.impl.layout.orthogonal;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.orthogonal.EdgeLayoutDescriptor;

public class EdgeLayoutDescriptorImpl extends GraphBase implements EdgeLayoutDescriptor
{
  private final y.layout.orthogonal.EdgeLayoutDescriptor _delegee;

  public EdgeLayoutDescriptorImpl(final y.layout.orthogonal.EdgeLayoutDescriptor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void setMinimumFirstSegmentLength(double minimumFirstSegmentLength)
  {
    _delegee.setMinimumFirstSegmentLength(minimumFirstSegmentLength);
  }

  public double getMinimumFirstSegmentLength()
  {
    return _delegee.getMinimumFirstSegmentLength();
  }

  public void setMinimumLastSegmentLength(double minimumLastSegmentLength)
  {
    _delegee.setMinimumLastSegmentLength(minimumLastSegmentLength);
  }

  public double getMinimumLastSegmentLength()
  {
    return _delegee.getMinimumLastSegmentLength();
  }

  public void setMinimumSegmentLength(double minimumSegmentLength)
  {
    _delegee.setMinimumSegmentLength(minimumSegmentLength);
  }

  public double getMinimumSegmentLength()
  {
    return _delegee.getMinimumSegmentLength();
  }

  public EdgeLayoutDescriptor createCopy()
  {
    // The copy comes from the delegee, not from this wrapper, so it is a library descriptor until
    // wrap converts it to the interface type.
    return (EdgeLayoutDescriptor) GraphBase.wrap(_delegee.createCopy(), EdgeLayoutDescriptor.class);
  }
}
