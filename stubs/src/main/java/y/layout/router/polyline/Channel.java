// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

/**
 * Segments and groups passed in are thrown away here, so the counts stay 0 and every lookup or
 * bound gives null or 0, unlike the library's channel, which keeps them.
 */
public class Channel {
  public Channel() {}
  public void addSegment(y.layout.router.polyline.SegmentInfo a0) { }
  public void addSegmentGroup(y.layout.router.polyline.SegmentGroup a0) { }
  public y.geom.YRectangle getBounds() { return null; }
  public double getCurrentLocation(y.layout.router.polyline.SegmentInfo a0) { return 0d; }
  public y.layout.router.polyline.Interval getLengthInterval() { return null; }
  public y.layout.router.polyline.SegmentInfo getSegment(int a0) { return null; }
  public y.layout.router.polyline.SegmentGroup getSegmentGroup(int a0) { return null; }
  public y.layout.router.polyline.Interval getWidthInterval() { return null; }
  public boolean isVertical() { return false; }
  public int segmentCount() { return 0; }
  public int segmentGroupCount() { return 0; }
  public void setCurrentLocation(y.layout.router.polyline.SegmentInfo a0, double a1) { }
}
