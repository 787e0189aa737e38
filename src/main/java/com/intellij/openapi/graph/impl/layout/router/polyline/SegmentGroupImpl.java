package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.SegmentGroup;

/**
 * Wraps a y.layout.router.polyline.SegmentGroup so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class SegmentGroupImpl extends GraphBase implements SegmentGroup
{
  private final y.layout.router.polyline.SegmentGroup _delegee;

  public SegmentGroupImpl(final y.layout.router.polyline.SegmentGroup delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
