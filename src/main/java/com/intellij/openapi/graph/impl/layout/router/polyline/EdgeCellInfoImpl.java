/*
 * Presents a y.layout.router.polyline.EdgeCellInfo as an EdgeCellInfo, covering entry and exit
 * segment numbers and groups, intervals and directions, bend count, type, cell and the cell's
 * segment infos. Only the segment numbers and segment groups can be set; everything else is
 * read-only through this class. Object results are wrapped with their API class, and the YList of
 * cell segment infos is wrapped as a whole.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Direction;
import com.intellij.openapi.graph.layout.router.polyline.EdgeCellInfo;
import com.intellij.openapi.graph.layout.router.polyline.OrthogonalInterval;
import com.intellij.openapi.graph.layout.router.polyline.PartitionCell;
import com.intellij.openapi.graph.layout.router.polyline.SegmentGroup;

public class EdgeCellInfoImpl extends GraphBase implements EdgeCellInfo {
  private final y.layout.router.polyline.EdgeCellInfo delegee;
  public EdgeCellInfoImpl(final y.layout.router.polyline.EdgeCellInfo delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public int getBendCount() {
    return delegee.getBendCount();
  }

  public String toString() {
    return delegee.toString();}

  /**
   * The byte is returned without conversion; the meaning of each value is set by the delegee, not
   * here.
   */
  public byte getType() {
    return delegee.getType();
  }

  public int getEnterSegmentNo() {
    return delegee.getEnterSegmentNo();
  }

  /**
   * Each setter here makes exactly one delegee call, and the index is not range-checked in this
   * wrapper.
   */
  public void setEnterSegmentNo(int index) {
    delegee.setEnterSegmentNo(index);
  }

  public int getExitSegmentNo() {
    return delegee.getExitSegmentNo();
  }

  public void setExitSegmentNo(int index) {
    delegee.setExitSegmentNo(index);
  }

  public SegmentGroup getEnterSegmentGroup() {
    return (SegmentGroup)wrap( delegee.getEnterSegmentGroup(), SegmentGroup.class );
  }

  public void setEnterSegmentGroup(SegmentGroup segmentGroup) {
    delegee.setEnterSegmentGroup((y.layout.router.polyline.SegmentGroup)unwrap(segmentGroup, y.layout.router.polyline.SegmentGroup.class));
  }

  public SegmentGroup getExitSegmentGroup() {
    return (SegmentGroup)wrap( delegee.getExitSegmentGroup(), SegmentGroup.class );
  }

  public void setExitSegmentGroup(SegmentGroup segmentGroup) {
    delegee.setExitSegmentGroup((y.layout.router.polyline.SegmentGroup)unwrap(segmentGroup, y.layout.router.polyline.SegmentGroup.class));
  }

  public PartitionCell getCell() {
    return (PartitionCell)wrap( delegee.getCell(), PartitionCell.class );
  }

  public OrthogonalInterval getEnterInterval() {
    return (OrthogonalInterval)wrap( delegee.getEnterInterval(), OrthogonalInterval.class );
  }

  public OrthogonalInterval getExitInterval() {
    return (OrthogonalInterval)wrap( delegee.getExitInterval(), OrthogonalInterval.class );
  }

  public Direction getEnterDirection() {
    return (Direction)wrap( delegee.getEnterDirection(), Direction.class );
  }

  public Direction getExitDirection() {
    return (Direction)wrap( delegee.getExitDirection(), Direction.class );
  }

  /**
   * wrap is applied to the list object with YList.class as the target; this method does not
   * convert the elements one by one.
   */
  public YList getCellSegmentInfos() {
    return (YList)wrap( delegee.getCellSegmentInfos(), YList.class );
  }

}
