package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.PartitionCell;

/**
 * Wraps a y.layout.router.polyline.PartitionCell so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class PartitionCellImpl extends GraphBase implements PartitionCell
{
  private final y.layout.router.polyline.PartitionCell _delegee;

  public PartitionCellImpl(final y.layout.router.polyline.PartitionCell delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
