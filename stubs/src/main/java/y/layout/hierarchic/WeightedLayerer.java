// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class WeightedLayerer {
  public WeightedLayerer() {}
  /**
   * Assigns nothing and always returns 0 in this stub, whereas the yFiles layerer writes each
   * node's layer into the map and returns the layer count.
   */
  public int assignLayers(y.base.Graph a0, y.base.NodeMap a1) { return 0; }
  public void assignLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  public int assignLayersFast(y.base.Graph a0, y.base.NodeMap a1) { return 0; }
  public int assignNodeLayer(y.base.Graph a0, y.base.NodeMap a1, y.base.EdgeList a2, y.base.DataProvider a3) { return 0; }
  public int assignNodeLayer(y.layout.LayoutGraph a0, y.base.NodeMap a1, y.base.EdgeList a2) { return 0; }
  private long maximalDuration;
  public long getMaximalDuration() { return maximalDuration; }
  private boolean weightedCycleRemovalEnabled;
  public boolean isWeightedCycleRemovalEnabled() { return weightedCycleRemovalEnabled; }
  public void makeDFSAcyclic(y.base.Graph a0, y.base.EdgeList a1) { }
  public void setMaximalDuration(long a0) { this.maximalDuration = a0; }
  public void setWeightedCycleRemovalEnabled(boolean a0) { this.weightedCycleRemovalEnabled = a0; }
}
