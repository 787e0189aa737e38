// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class EdgeInserter {
  public EdgeInserter() {}
  public y.base.EdgeList insertEdge(y.base.EdgeList a0, y.base.Edge a1) { return null; }
  public y.base.EdgeList insertEdge(y.base.EdgeList a0, y.base.Edge a1, y.base.Edge a2, y.base.Edge a3) { return null; }
}
