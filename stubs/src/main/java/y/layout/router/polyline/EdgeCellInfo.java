// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

/**
 * Only the enter and exit group and number setters keep values. Cell, intervals, directions, type
 * and bend count come back as fixed null or 0, not the library's recorded path data.
 */
public class EdgeCellInfo {
  public EdgeCellInfo() {}
  public int getBendCount() { return 0; }
  public y.layout.router.polyline.PartitionCell getCell() { return null; }
  public y.base.YList getCellSegmentInfos() { return null; }
  public y.layout.Direction getEnterDirection() { return null; }
  public y.layout.router.polyline.OrthogonalInterval getEnterInterval() { return null; }
  private y.layout.router.polyline.SegmentGroup enterSegmentGroup;
  public y.layout.router.polyline.SegmentGroup getEnterSegmentGroup() { return enterSegmentGroup; }
  private int enterSegmentNo;
  public int getEnterSegmentNo() { return enterSegmentNo; }
  public y.layout.Direction getExitDirection() { return null; }
  public y.layout.router.polyline.OrthogonalInterval getExitInterval() { return null; }
  private y.layout.router.polyline.SegmentGroup exitSegmentGroup;
  public y.layout.router.polyline.SegmentGroup getExitSegmentGroup() { return exitSegmentGroup; }
  private int exitSegmentNo;
  public int getExitSegmentNo() { return exitSegmentNo; }
  public byte getType() { return 0; }
  public void setEnterSegmentGroup(y.layout.router.polyline.SegmentGroup a0) { this.enterSegmentGroup = a0; }
  public void setEnterSegmentNo(int a0) { this.enterSegmentNo = a0; }
  public void setExitSegmentGroup(y.layout.router.polyline.SegmentGroup a0) { this.exitSegmentGroup = a0; }
  public void setExitSegmentNo(int a0) { this.exitSegmentNo = a0; }
}
