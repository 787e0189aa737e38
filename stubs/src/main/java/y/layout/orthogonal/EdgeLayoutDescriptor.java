// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.orthogonal;

public class EdgeLayoutDescriptor {
  public EdgeLayoutDescriptor() {}
  public y.layout.orthogonal.EdgeLayoutDescriptor createCopy() { return null; }
  private double minimumFirstSegmentLength;
  public double getMinimumFirstSegmentLength() { return minimumFirstSegmentLength; }
  private double minimumLastSegmentLength;
  public double getMinimumLastSegmentLength() { return minimumLastSegmentLength; }
  private double minimumSegmentLength;
  public double getMinimumSegmentLength() { return minimumSegmentLength; }
  public void setMinimumFirstSegmentLength(double a0) { this.minimumFirstSegmentLength = a0; }
  public void setMinimumLastSegmentLength(double a0) { this.minimumLastSegmentLength = a0; }
  public void setMinimumSegmentLength(double a0) { this.minimumSegmentLength = a0; }
}
