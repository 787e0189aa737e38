// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.partial;

/**
 * Settings start at 0, false or null and keep any value passed, while the library's stage starts
 * from its own defaults instead.
 */
public class PartialLayouter extends y.layout.AbstractLayoutStage {
  public PartialLayouter() {}
  /**
   * Does nothing here, whereas the library places the graph's partial elements and routes their
   * edges while the rest of the drawing stays fixed.
   */
  public void doPartialLayout(y.layout.LayoutGraph a0) { }
  private byte componentAssignmentStrategy;
  public byte getComponentAssignmentStrategy() { return componentAssignmentStrategy; }
  private y.layout.Layouter coreLayouter;
  private y.layout.Layouter edgeRouter;
  public y.layout.Layouter getEdgeRouter() { return edgeRouter; }
  private byte edgeRoutingStrategy;
  public byte getEdgeRoutingStrategy() { return edgeRoutingStrategy; }
  private byte layoutOrientation;
  public byte getLayoutOrientation() { return layoutOrientation; }
  private long maximalDuration;
  public long getMaximalDuration() { return maximalDuration; }
  private int minimalNodeDistance;
  public int getMinimalNodeDistance() { return minimalNodeDistance; }
  private byte positioningStrategy;
  public byte getPositioningStrategy() { return positioningStrategy; }
  private boolean considerNodeAlignment;
  public boolean isConsiderNodeAlignment() { return considerNodeAlignment; }
  private boolean fixedGroupResizingEnabled;
  public boolean isFixedGroupResizingEnabled() { return fixedGroupResizingEnabled; }
  private boolean mirroringAllowed;
  public boolean isMirroringAllowed() { return mirroringAllowed; }
  private boolean orientationOptimizationEnabled;
  public boolean isOrientationOptimizationEnabled() { return orientationOptimizationEnabled; }
  private boolean packComponentsEnabled;
  public boolean isPackComponentsEnabled() { return packComponentsEnabled; }
  private boolean routeInterEdgesImmediatelyEnabled;
  public boolean isRouteInterEdgesImmediatelyEnabled() { return routeInterEdgesImmediatelyEnabled; }
  public void setComponentAssignmentStrategy(byte a0) { this.componentAssignmentStrategy = a0; }
  public void setConsiderNodeAlignment(boolean a0) { this.considerNodeAlignment = a0; }
  public void setEdgeRouter(y.layout.Layouter a0) { this.edgeRouter = a0; }
  public void setEdgeRoutingStrategy(byte a0) { this.edgeRoutingStrategy = a0; }
  public void setFixedGroupResizingEnabled(boolean a0) { this.fixedGroupResizingEnabled = a0; }
  public void setLayoutOrientation(byte a0) { this.layoutOrientation = a0; }
  public void setMaximalDuration(long a0) { this.maximalDuration = a0; }
  public void setMinimalNodeDistance(int a0) { this.minimalNodeDistance = a0; }
  public void setMirroringAllowed(boolean a0) { this.mirroringAllowed = a0; }
  public void setOrientationOptimizationEnabled(boolean a0) { this.orientationOptimizationEnabled = a0; }
  public void setPackComponentsEnabled(boolean a0) { this.packComponentsEnabled = a0; }
  public void setPositioningStrategy(byte a0) { this.positioningStrategy = a0; }
  public void setRouteInterEdgesImmediatelyEnabled(boolean a0) { this.routeInterEdgesImmediatelyEnabled = a0; }
  public static class StraightLineEdgeRouter extends y.layout.router.StraightLineEdgeRouter {
    public StraightLineEdgeRouter() {}
  }
}
