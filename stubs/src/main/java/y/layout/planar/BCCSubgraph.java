// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class BCCSubgraph {
  public BCCSubgraph() {}
  public void createPlanarization(y.layout.planar.PlanarInformation a0) { }
  public void dispose() { }
  public y.base.EdgeList getHiddenEdges() { return null; }
}
