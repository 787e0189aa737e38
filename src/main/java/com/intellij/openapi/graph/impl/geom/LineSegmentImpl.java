package com.intellij.openapi.graph.impl.geom;

import com.intellij.openapi.graph.geom.LineSegment;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.geom.LineSegment so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class LineSegmentImpl extends GraphBase implements LineSegment
{
  private final y.geom.LineSegment _delegee;

  public LineSegmentImpl(final y.geom.LineSegment delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
