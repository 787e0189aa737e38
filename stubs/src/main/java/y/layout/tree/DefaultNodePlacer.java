// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class DefaultNodePlacer extends y.layout.tree.AbstractNodePlacer {
  public DefaultNodePlacer() {}
  /**
   * Both comparator factories return null here; the library returns comparators, and the
   * from-sketch one orders children by their current coordinates.
   */
  public java.util.Comparator createComparator() { return null; }
  public java.util.Comparator createFromSketchComparator() { return null; }
  private byte childPlacement;
  public byte getChildPlacement() { return childPlacement; }
  private double horizontalDistance;
  public double getHorizontalDistance() { return horizontalDistance; }
  private double minFirstSegmentLength;
  public double getMinFirstSegmentLength() { return minFirstSegmentLength; }
  private double minLastSegmentLength;
  public double getMinLastSegmentLength() { return minLastSegmentLength; }
  private double minSlope;
  public double getMinSlope() { return minSlope; }
  private double minSlopeHeight;
  public double getMinSlopeHeight() { return minSlopeHeight; }
  private byte rootAlignment;
  public byte getRootAlignment() { return rootAlignment; }
  private byte routingStyle;
  public byte getRoutingStyle() { return routingStyle; }
  private double verticalAlignment;
  public double getVerticalAlignment() { return verticalAlignment; }
  private double verticalDistance;
  public double getVerticalDistance() { return verticalDistance; }
  public void setChildPlacement(byte a0) { this.childPlacement = a0; }
  public void setHorizontalDistance(double a0) { this.horizontalDistance = a0; }
  public void setMinFirstSegmentLength(double a0) { this.minFirstSegmentLength = a0; }
  public void setMinLastSegmentLength(double a0) { this.minLastSegmentLength = a0; }
  public void setMinSlope(double a0) { this.minSlope = a0; }
  public void setMinSlopeHeight(double a0) { this.minSlopeHeight = a0; }
  public void setRootAlignment(byte a0) { this.rootAlignment = a0; }
  public void setRoutingStyle(byte a0) { this.routingStyle = a0; }
  public void setVerticalAlignment(double a0) { this.verticalAlignment = a0; }
  public void setVerticalDistance(double a0) { this.verticalDistance = a0; }
}
