// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class BFSLayerer {
  public BFSLayerer() {}
  public void assignLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  public int assignNodeLayer(y.layout.LayoutGraph a0, y.base.NodeMap a1, y.base.EdgeList a2) { return 0; }
}
