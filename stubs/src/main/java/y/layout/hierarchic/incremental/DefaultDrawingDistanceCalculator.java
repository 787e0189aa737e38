// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class DefaultDrawingDistanceCalculator {
  public DefaultDrawingDistanceCalculator() {}
  public void dispose(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  private double edge2EdgeDistance;
  public double getEdge2EdgeDistance() { return edge2EdgeDistance; }
  /**
   * Always 0 in this stub, ignoring every argument and the configured distances; the yFiles
   * calculator returns the minimum spacing between the two nodes from its node and edge distance
   * settings.
   */
  public double getMinDistance(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layer a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.base.Node a3, y.base.Node a4) { return 0d; }
  private double node2EdgeDistance;
  public double getNode2EdgeDistance() { return node2EdgeDistance; }
  private double node2NodeDistance;
  public double getNode2NodeDistance() { return node2NodeDistance; }
  public void initialize(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  private boolean adaptiveMinEdgeDistanceEnabled;
  public boolean isAdaptiveMinEdgeDistanceEnabled() { return adaptiveMinEdgeDistanceEnabled; }
  private boolean compactionEnabled;
  public boolean isCompactionEnabled() { return compactionEnabled; }
  private boolean swimLaneDistanceOptimizationEnabled;
  public boolean isSwimLaneDistanceOptimizationEnabled() { return swimLaneDistanceOptimizationEnabled; }
  public void setAdaptiveMinEdgeDistanceEnabled(boolean a0) { this.adaptiveMinEdgeDistanceEnabled = a0; }
  public void setCompactionEnabled(boolean a0) { this.compactionEnabled = a0; }
  public void setEdge2EdgeDistance(double a0) { this.edge2EdgeDistance = a0; }
  public void setNode2EdgeDistance(double a0) { this.node2EdgeDistance = a0; }
  public void setNode2NodeDistance(double a0) { this.node2NodeDistance = a0; }
  public void setSwimLaneDistanceOptimizationEnabled(boolean a0) { this.swimLaneDistanceOptimizationEnabled = a0; }
}
