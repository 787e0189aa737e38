// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

/**
 * The path and segment methods return null or 0 here, unlike the library, which computes them from
 * the routed edge. Only the two strong ports keep what is set.
 */
public class EdgeInfo {
  public EdgeInfo() {}
  public y.geom.LineSegment[] calculateLineSegments() { return null; }
  public y.base.YList calculatePathPoints() { return null; }
  public y.base.Edge getEdge() { return null; }
  public y.layout.router.polyline.EdgeCellInfo getEdgeCellInfo(y.layout.router.polyline.CellEntrance a0) { return null; }
  public java.util.List getEdgeCellInfos() { return null; }
  public y.layout.router.polyline.SegmentInfo getNextSegment(y.layout.router.polyline.SegmentInfo a0) { return null; }
  public y.layout.router.polyline.SegmentInfo getPreviousSegment(y.layout.router.polyline.SegmentInfo a0) { return null; }
  public y.layout.router.polyline.SegmentInfo getSegmentInfo(int a0) { return null; }
  private y.geom.YPoint strongSourcePort;
  public y.geom.YPoint getStrongSourcePort() { return strongSourcePort; }
  private y.geom.YPoint strongTargetPort;
  public y.geom.YPoint getStrongTargetPort() { return strongTargetPort; }
  public boolean isFixed() { return false; }
  public int segmentCount() { return 0; }
  public void setStrongSourcePort(y.geom.YPoint a0) { this.strongSourcePort = a0; }
  public void setStrongTargetPort(y.geom.YPoint a0) { this.strongTargetPort = a0; }
}
