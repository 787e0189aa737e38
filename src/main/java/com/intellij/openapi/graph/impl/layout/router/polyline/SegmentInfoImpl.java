package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.SegmentInfo;

/**
 * Wraps a y.layout.router.polyline.SegmentInfo so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class SegmentInfoImpl extends GraphBase implements SegmentInfo
{
  private final y.layout.router.polyline.SegmentInfo _delegee;

  public SegmentInfoImpl(final y.layout.router.polyline.SegmentInfo delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
