// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

public class CellSegmentInfo extends y.layout.router.polyline.AbstractSegmentInfo {
  public CellSegmentInfo() {}
  public y.layout.router.polyline.PartitionCell getCell() { return null; }
}
