// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.radial;

/**
 * Keeps the radial settings in plain fields with no checks, and doLayoutCore returns without
 * touching the graph, unlike the library, which places the nodes on circles around the center
 * nodes.
 */
public class RadialLayouter extends y.layout.CanonicMultiStageLayouter {
  public RadialLayouter() {}
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  private java.lang.Object centerNodesDpKey;
  public java.lang.Object getCenterNodesDpKey() { return centerNodesDpKey; }
  private byte centerNodesPolicy;
  public byte getCenterNodesPolicy() { return centerNodesPolicy; }
  /**
   * This stub always returns null, whereas the library hands back its edge bundling settings
   * object.
   */
  public y.layout.EdgeBundling getEdgeBundling() { return null; }
  private byte edgeRoutingStrategy;
  public byte getEdgeRoutingStrategy() { return edgeRoutingStrategy; }
  private double layerSpacing;
  public double getLayerSpacing() { return layerSpacing; }
  private byte layeringStrategy;
  public byte getLayeringStrategy() { return layeringStrategy; }
  private double maximalChildSectorAngle;
  public double getMaximalChildSectorAngle() { return maximalChildSectorAngle; }
  private double minimalBendAngle;
  public double getMinimalBendAngle() { return minimalBendAngle; }
  private double minimalLayerDistance;
  public double getMinimalLayerDistance() { return minimalLayerDistance; }
  private double minimalNodeToNodeDistance;
  public double getMinimalNodeToNodeDistance() { return minimalNodeToNodeDistance; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  public void setCenterNodesDpKey(java.lang.Object a0) { this.centerNodesDpKey = a0; }
  public void setCenterNodesPolicy(byte a0) { this.centerNodesPolicy = a0; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setEdgeRoutingStrategy(byte a0) { this.edgeRoutingStrategy = a0; }
  public void setLayerSpacing(double a0) { this.layerSpacing = a0; }
  public void setLayeringStrategy(byte a0) { this.layeringStrategy = a0; }
  public void setMaximalChildSectorAngle(double a0) { this.maximalChildSectorAngle = a0; }
  public void setMinimalBendAngle(double a0) { this.minimalBendAngle = a0; }
  public void setMinimalLayerDistance(double a0) { this.minimalLayerDistance = a0; }
  public void setMinimalNodeToNodeDistance(double a0) { this.minimalNodeToNodeDistance = a0; }
  /**
   * Every getter here returns a fixed zero or null, unlike the library, which fills in each node's
   * circle, radius, sector and offset during layout.
   */
  public static class NodeInfo {
    public NodeInfo() {}
    public y.geom.YPoint getCenterOffset() { return null; }
    public int getCircleIndex() { return 0; }
    public double getRadius() { return 0d; }
    public double getSectorSize() { return 0d; }
    public double getSectorStart() { return 0d; }
  }
}
