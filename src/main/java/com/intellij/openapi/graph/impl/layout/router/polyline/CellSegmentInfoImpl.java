/*
 * Extends the segment-info adapter for a y.layout.router.polyline.CellSegmentInfo and adds the
 * cell lookup. Direction is read through its own narrower delegee reference, which points to the
 * same object passed to the superclass.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.layout.Direction;
import com.intellij.openapi.graph.layout.router.polyline.CellSegmentInfo;
import com.intellij.openapi.graph.layout.router.polyline.PartitionCell;

public class CellSegmentInfoImpl extends AbstractSegmentInfoImpl implements CellSegmentInfo {
  private final y.layout.router.polyline.CellSegmentInfo delegee;
  public CellSegmentInfoImpl(final y.layout.router.polyline.CellSegmentInfo delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public Direction getDirection() {
    return (Direction)wrap( delegee.getDirection(), Direction.class );
  }

  public PartitionCell getCell() {
    return (PartitionCell)wrap( delegee.getCell(), PartitionCell.class );
  }

}
