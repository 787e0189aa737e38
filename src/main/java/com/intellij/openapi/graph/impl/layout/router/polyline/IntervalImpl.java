package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.Interval;

/**
 * Wraps a y.layout.router.polyline.Interval so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class IntervalImpl extends GraphBase implements Interval
{
  private final y.layout.router.polyline.Interval _delegee;

  public IntervalImpl(final y.layout.router.polyline.Interval delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
