/*
 * Adapts a y.layout.router.polyline.EdgeInfo to the EdgeInfo API. It reports the edge, its
 * per-cell infos and its segments, holds strong source and target port points, and computes line
 * segments and path points. Lookups by cell entrance or by neighbouring segment unwrap the
 * argument, query the delegee and wrap the answer with the API class. calculateLineSegments and
 * calculatePathPoints are forwarded on every call, and their results are wrapped before returning.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.LineSegment;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.CellEntrance;
import com.intellij.openapi.graph.layout.router.polyline.EdgeCellInfo;
import com.intellij.openapi.graph.layout.router.polyline.EdgeInfo;
import com.intellij.openapi.graph.layout.router.polyline.SegmentInfo;

import java.util.List;

public class EdgeInfoImpl extends GraphBase implements EdgeInfo {
  private final y.layout.router.polyline.EdgeInfo delegee;
  public EdgeInfoImpl(final y.layout.router.polyline.EdgeInfo delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public boolean isFixed() {
    return delegee.isFixed();
  }

  public Edge getEdge() {
    return (Edge)wrap( delegee.getEdge(), Edge.class );
  }

  /**
   * The delegee's list is returned directly with no wrap, unlike the single-entry getEdgeCellInfo,
   * so its elements are not converted here.
   */
  public List getEdgeCellInfos() {
    return delegee.getEdgeCellInfos();
  }

  public EdgeCellInfo getEdgeCellInfo(CellEntrance cellEntrance) {
    return (EdgeCellInfo)wrap( delegee.getEdgeCellInfo((y.layout.router.polyline.CellEntrance)unwrap(cellEntrance, y.layout.router.polyline.CellEntrance.class)), EdgeCellInfo.class );
  }

  public SegmentInfo getSegmentInfo(int index) {
    return (SegmentInfo)wrap( delegee.getSegmentInfo(index), SegmentInfo.class );
  }

  /**
   * getPreviousSegment and getNextSegment follow the same pattern: unwrap the given segment, query
   * the delegee, and wrap its answer as a SegmentInfo.
   */
  public SegmentInfo getPreviousSegment(SegmentInfo segmentInfo) {
    return (SegmentInfo)wrap( delegee.getPreviousSegment((y.layout.router.polyline.SegmentInfo)unwrap(segmentInfo, y.layout.router.polyline.SegmentInfo.class)), SegmentInfo.class );
  }

  public SegmentInfo getNextSegment(SegmentInfo segmentInfo) {
    return (SegmentInfo)wrap( delegee.getNextSegment((y.layout.router.polyline.SegmentInfo)unwrap(segmentInfo, y.layout.router.polyline.SegmentInfo.class)), SegmentInfo.class );
  }

  public int segmentCount() {
    return delegee.segmentCount();
  }

  public String toString() {
    return delegee.toString();}

  public YPoint getStrongSourcePort() {
    return (YPoint)wrap( delegee.getStrongSourcePort(), YPoint.class );
  }

  /**
   * The point is unwrapped and stored in the delegee; this wrapper keeps no copy of it.
   */
  public void setStrongSourcePort(YPoint yPoint) {
    delegee.setStrongSourcePort((y.geom.YPoint)unwrap(yPoint, y.geom.YPoint.class));
  }

  public YPoint getStrongTargetPort() {
    return (YPoint)wrap( delegee.getStrongTargetPort(), YPoint.class );
  }

  public void setStrongTargetPort(YPoint yPoint) {
    delegee.setStrongTargetPort((y.geom.YPoint)unwrap(yPoint, y.geom.YPoint.class));
  }

  /**
   * The whole array is passed to wrap with LineSegment[].class as the target, so converting the
   * array is left to wrap rather than done element by element here.
   */
  public LineSegment[] calculateLineSegments() {
    return (LineSegment[])wrap( delegee.calculateLineSegments(), LineSegment[].class );
  }

  public YList calculatePathPoints() {
    return (YList)wrap( delegee.calculatePathPoints(), YList.class );
  }

}
