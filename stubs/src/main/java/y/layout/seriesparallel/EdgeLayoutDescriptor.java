// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.seriesparallel;

public class EdgeLayoutDescriptor {
  public EdgeLayoutDescriptor() {}
  private double minimumFirstSegmentLength;
  public double getMinimumFirstSegmentLength() { return minimumFirstSegmentLength; }
  private double minimumLastSegmentLength;
  public double getMinimumLastSegmentLength() { return minimumLastSegmentLength; }
  private double minimumLength;
  public double getMinimumLength() { return minimumLength; }
  public void setMinimumFirstSegmentLength(double a0) { this.minimumFirstSegmentLength = a0; }
  public void setMinimumLastSegmentLength(double a0) { this.minimumLastSegmentLength = a0; }
  public void setMinimumLength(double a0) { this.minimumLength = a0; }
}
