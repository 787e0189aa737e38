// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router;

/**
 * Most settings round-trip through plain fields, but the grid origin is never stored, so reading
 * it back differs from the library.
 */
public class OrthogonalEdgeRouter extends y.layout.AbstractLayoutStage {
  public OrthogonalEdgeRouter() {}
  private boolean badOrthogonal;
  public boolean getBadOrthogonal() { return badOrthogonal; }
  private double centerToSpaceRatio;
  public double getCenterToSpaceRatio() { return centerToSpaceRatio; }
  private boolean coupledDistances;
  public boolean getCoupledDistances() { return coupledDistances; }
  private double crossingCost;
  public double getCrossingCost() { return crossingCost; }
  private int customBorderCapacity;
  public int getCustomBorderCapacity() { return customBorderCapacity; }
  private boolean customBorderCapacityEnabled;
  public boolean getCustomBorderCapacityEnabled() { return customBorderCapacityEnabled; }
  /**
   * This stub always returns null, even after setGridOrigin, whereas the library returns the
   * stored origin as a point.
   */
  public java.lang.Object getGridOrigin() { return null; }
  private int gridSpacing;
  public int getGridSpacing() { return gridSpacing; }
  private int minimumDistance;
  public int getMinimumDistance() { return minimumDistance; }
  private int minimumDistanceToNode;
  public int getMinimumDistanceToNode() { return minimumDistanceToNode; }
  private byte monotonicPathRestriction;
  public byte getMonotonicPathRestriction() { return monotonicPathRestriction; }
  private byte routingStyle;
  public byte getRoutingStyle() { return routingStyle; }
  private java.lang.Object selectedEdgesDpKey;
  public java.lang.Object getSelectedEdgesDpKey() { return selectedEdgesDpKey; }
  private java.lang.Object selectedNodesDpKey;
  public java.lang.Object getSelectedNodesDpKey() { return selectedNodesDpKey; }
  private byte sphereOfAction;
  public byte getSphereOfAction() { return sphereOfAction; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  private boolean enforceMonotonicPathRestrictions;
  public boolean isEnforceMonotonicPathRestrictions() { return enforceMonotonicPathRestrictions; }
  private boolean gridRoutingEnabled;
  public boolean isGridRoutingEnabled() { return gridRoutingEnabled; }
  private boolean innerPortsEnabled;
  public boolean isInnerPortsEnabled() { return innerPortsEnabled; }
  private boolean localCrossingMinimizationEnabled;
  public boolean isLocalCrossingMinimizationEnabled() { return localCrossingMinimizationEnabled; }
  private boolean reroutingEnabled;
  public boolean isReroutingEnabled() { return reroutingEnabled; }
  public void setBadOrthogonal(boolean a0) { this.badOrthogonal = a0; }
  public void setCenterToSpaceRatio(double a0) { this.centerToSpaceRatio = a0; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setCoupledDistances(boolean a0) { this.coupledDistances = a0; }
  public void setCrossingCost(double a0) { this.crossingCost = a0; }
  public void setCustomBorderCapacity(int a0) { this.customBorderCapacity = a0; }
  public void setCustomBorderCapacityEnabled(boolean a0) { this.customBorderCapacityEnabled = a0; }
  public void setEnforceMonotonicPathRestrictions(boolean a0) { this.enforceMonotonicPathRestrictions = a0; }
  /**
   * This stub drops both coordinates, while the library keeps them as the grid origin that
   * getGridOrigin later reports.
   */
  public void setGridOrigin(int a0, int a1) { }
  public void setGridRoutingEnabled(boolean a0) { this.gridRoutingEnabled = a0; }
  public void setGridSpacing(int a0) { this.gridSpacing = a0; }
  public void setInnerPortsEnabled(boolean a0) { this.innerPortsEnabled = a0; }
  public void setLocalCrossingMinimizationEnabled(boolean a0) { this.localCrossingMinimizationEnabled = a0; }
  public void setMinimumDistance(int a0) { this.minimumDistance = a0; }
  public void setMinimumDistanceToNode(int a0) { this.minimumDistanceToNode = a0; }
  public void setMonotonicPathRestriction(byte a0) { this.monotonicPathRestriction = a0; }
  public boolean setProperty(java.lang.String a0, java.lang.Object a1) { return false; }
  public void setReroutingEnabled(boolean a0) { this.reroutingEnabled = a0; }
  public void setRoutingStyle(byte a0) { this.routingStyle = a0; }
  public void setSelectedEdgesDpKey(java.lang.Object a0) { this.selectedEdgesDpKey = a0; }
  public void setSelectedNodesDpKey(java.lang.Object a0) { this.selectedNodesDpKey = a0; }
  public void setSphereOfAction(byte a0) { this.sphereOfAction = a0; }
}
