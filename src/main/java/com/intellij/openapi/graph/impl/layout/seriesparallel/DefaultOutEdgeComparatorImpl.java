/*
 * Adapts the y.layout.seriesparallel out-edge comparator to the com.intellij.openapi.graph
 * interface: compare passes each argument through GraphBase.unwrap with Object.class as the target
 * and returns the wrapped comparator's result unchanged, so its sign and meaning come entirely
 * from the delegate.
 */
package com.intellij.openapi.graph.impl.layout.seriesparallel;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.seriesparallel.DefaultOutEdgeComparator;

public class DefaultOutEdgeComparatorImpl extends GraphBase implements DefaultOutEdgeComparator
{
  private final y.layout.seriesparallel.DefaultOutEdgeComparator _delegee;

  public DefaultOutEdgeComparatorImpl(final y.layout.seriesparallel.DefaultOutEdgeComparator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public int compare(final Object o1, final Object o2)
  {
    return _delegee.compare(GraphBase.unwrap(o1, Object.class), GraphBase.unwrap(o2, Object.class));
  }
}
