// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router;

/**
 * Settings round-trip through plain fields, except the grid origin, which this stub neither stores
 * nor returns.
 */
public class OrthogonalPatternEdgeRouter extends y.layout.AbstractLayoutStage {
  public OrthogonalPatternEdgeRouter() {}
  private java.lang.Object affectedEdgesDPKey;
  public java.lang.Object getAffectedEdgesDPKey() { return affectedEdgesDPKey; }
  private double bendCost;
  public double getBendCost() { return bendCost; }
  private double edgeCrossingCost;
  public double getEdgeCrossingCost() { return edgeCrossingCost; }
  private double edgeOverlapCost;
  public double getEdgeOverlapCost() { return edgeOverlapCost; }
  /**
   * This stub always returns null, whereas the library returns the point passed to setGridOrigin.
   */
  public java.lang.Object getGridOrigin() { return null; }
  private double gridWidth;
  public double getGridWidth() { return gridWidth; }
  private double minimumDistance;
  public double getMinimumDistance() { return minimumDistance; }
  private byte monotonicPathRestriction;
  public byte getMonotonicPathRestriction() { return monotonicPathRestriction; }
  private double nodeCrossingCost;
  public double getNodeCrossingCost() { return nodeCrossingCost; }
  private boolean gridRoutingEnabled;
  public boolean isGridRoutingEnabled() { return gridRoutingEnabled; }
  public void setAffectedEdgesDPKey(java.lang.Object a0) { this.affectedEdgesDPKey = a0; }
  public void setBendCost(double a0) { this.bendCost = a0; }
  public void setEdgeCrossingCost(double a0) { this.edgeCrossingCost = a0; }
  public void setEdgeOverlapCost(double a0) { this.edgeOverlapCost = a0; }
  /**
   * This stub ignores the point, unlike the library, which stores it as the grid origin.
   */
  public void setGridOrigin(y.geom.YPoint a0) { }
  public void setGridRoutingEnabled(boolean a0) { this.gridRoutingEnabled = a0; }
  public void setGridWidth(double a0) { this.gridWidth = a0; }
  public void setMinimumDistance(double a0) { this.minimumDistance = a0; }
  public void setMonotonicPathRestriction(byte a0) { this.monotonicPathRestriction = a0; }
  public void setNodeCrossingCost(double a0) { this.nodeCrossingCost = a0; }
}
