// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class AsIsLayerer {
  public AsIsLayerer() {}
  public void assignLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  public int assignNodeLayer(y.layout.LayoutGraph a0, y.base.NodeMap a1, y.base.EdgeList a2) { return 0; }
  public double getHalo() { return 0d; }
  private double maximumNodeSize;
  public double getMaximumNodeSize() { return maximumNodeSize; }
  private double minimumNodeSize;
  public double getMinimumNodeSize() { return minimumNodeSize; }
  private double nodeScalingFactor;
  public double getNodeScalingFactor() { return nodeScalingFactor; }
  public void setMaximumNodeSize(double a0) { this.maximumNodeSize = a0; }
  public void setMinimumNodeSize(double a0) { this.minimumNodeSize = a0; }
  /**
   * Ignored here, so getHalo stays 0; the library stores the halo.
   */
  public void setNodeHalo(double a0) { }
  public void setNodeScalingFactor(double a0) { this.nodeScalingFactor = a0; }
}
