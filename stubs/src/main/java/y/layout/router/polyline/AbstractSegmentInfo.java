// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

/**
 * Apart from location, alignment and group, every getter returns a fixed null, 0 or false, where
 * the library reports the segment's real direction, ranges and index.
 */
public class AbstractSegmentInfo {
  public AbstractSegmentInfo() {}
  public y.layout.Direction getDirection() { return null; }
  private double location;
  public double getLocation() { return location; }
  public y.layout.router.polyline.Interval getLocationRange() { return null; }
  public y.layout.router.polyline.Interval getMaxExtension() { return null; }
  public y.layout.router.polyline.Interval getMinExtension() { return null; }
  private byte preferredAlignment;
  public byte getPreferredAlignment() { return preferredAlignment; }
  private y.layout.router.polyline.SegmentGroup segmentGroup;
  public y.layout.router.polyline.SegmentGroup getSegmentGroup() { return segmentGroup; }
  public int getSegmentIndex() { return 0; }
  public boolean isFixed() { return false; }
  public boolean isVertical() { return false; }
  public void setLocation(double a0) { this.location = a0; }
  public void setPreferredAlignment(byte a0) { this.preferredAlignment = a0; }
  public void setSegmentGroup(y.layout.router.polyline.SegmentGroup a0) { this.segmentGroup = a0; }
}
