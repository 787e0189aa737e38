// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class EdgeLayoutDescriptor {
  public EdgeLayoutDescriptor() {}
  /**
   * Returns null in this stub, unlike yFiles, which returns a new descriptor holding the same
   * settings, so callers get no copy here.
   */
  public y.layout.hierarchic.incremental.EdgeLayoutDescriptor createCopy() { return null; }
  private double minOctilinearSegmentLength;
  public double getMinOctilinearSegmentLength() { return minOctilinearSegmentLength; }
  private double minimumDistance;
  public double getMinimumDistance() { return minimumDistance; }
  /**
   * The stub's fields start at Java defaults (0, false, null) and the setters store values
   * unchecked.
   */
  private double minimumFirstSegmentLength;
  public double getMinimumFirstSegmentLength() { return minimumFirstSegmentLength; }
  private double minimumLastSegmentLength;
  public double getMinimumLastSegmentLength() { return minimumLastSegmentLength; }
  private double minimumLength;
  public double getMinimumLength() { return minimumLength; }
  private double minimumSlope;
  public double getMinimumSlope() { return minimumSlope; }
  private int recursiveEdgeStyle;
  public int getRecursiveEdgeStyle() { return recursiveEdgeStyle; }
  private y.layout.hierarchic.incremental.RoutingStyle routingStyle;
  public y.layout.hierarchic.incremental.RoutingStyle getRoutingStyle() { return routingStyle; }
  private boolean directGroupContentEdgeRoutingEnabled;
  public boolean isDirectGroupContentEdgeRoutingEnabled() { return directGroupContentEdgeRoutingEnabled; }
  private boolean orthogonallyRouted;
  public boolean isOrthogonallyRouted() { return orthogonallyRouted; }
  private boolean sourcePortOptimizationEnabled;
  public boolean isSourcePortOptimizationEnabled() { return sourcePortOptimizationEnabled; }
  private boolean targetPortOptimizationEnabled;
  public boolean isTargetPortOptimizationEnabled() { return targetPortOptimizationEnabled; }
  public void setDirectGroupContentEdgeRoutingEnabled(boolean a0) { this.directGroupContentEdgeRoutingEnabled = a0; }
  public void setMinOctilinearSegmentLength(double a0) { this.minOctilinearSegmentLength = a0; }
  public void setMinimumDistance(double a0) { this.minimumDistance = a0; }
  public void setMinimumFirstSegmentLength(double a0) { this.minimumFirstSegmentLength = a0; }
  public void setMinimumLastSegmentLength(double a0) { this.minimumLastSegmentLength = a0; }
  public void setMinimumLength(double a0) { this.minimumLength = a0; }
  public void setMinimumSlope(double a0) { this.minimumSlope = a0; }
  public void setOrthogonallyRouted(boolean a0) { this.orthogonallyRouted = a0; }
  public void setRecursiveEdgeStyle(int a0) { this.recursiveEdgeStyle = a0; }
  public void setRoutingStyle(y.layout.hierarchic.incremental.RoutingStyle a0) { this.routingStyle = a0; }
  public void setSourcePortOptimizationEnabled(boolean a0) { this.sourcePortOptimizationEnabled = a0; }
  public void setTargetPortOptimizationEnabled(boolean a0) { this.targetPortOptimizationEnabled = a0; }
}
