// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class CombinatorialEmbedder {
  public CombinatorialEmbedder() {}
  public void dispose() { }
  /**
   * Does nothing here, and setPlanarInformation keeps nothing either, whereas the library's
   * embedder computes a planarized embedding of the graph.
   */
  public void embed() { }
  private int planarSubgraphRandomizationIterations;
  public int getPlanarSubgraphRandomizationIterations() { return planarSubgraphRandomizationIterations; }
  private int rerouteIterations;
  public int getRerouteIterations() { return rerouteIterations; }
  private boolean useBiconnectedComponents;
  public boolean getUseBiconnectedComponents() { return useBiconnectedComponents; }
  private boolean useEdgeRerouting;
  public boolean getUseEdgeRerouting() { return useEdgeRerouting; }
  private boolean useFaceMaximization;
  public boolean getUseFaceMaximization() { return useFaceMaximization; }
  private boolean useRandomization;
  public boolean getUseRandomization() { return useRandomization; }
  public void setPlanarInformation(y.layout.planar.PlanarInformation a0) { }
  public void setPlanarSubgraphRandomizationIterations(int a0) { this.planarSubgraphRandomizationIterations = a0; }
  public void setRerouteIterations(int a0) { this.rerouteIterations = a0; }
  public void setUseBiconnectedComponents(boolean a0) { this.useBiconnectedComponents = a0; }
  public void setUseEdgeRerouting(boolean a0) { this.useEdgeRerouting = a0; }
  public void setUseFaceMaximization(boolean a0) { this.useFaceMaximization = a0; }
  public void setUseRandomization(boolean a0) { this.useRandomization = a0; }
}
