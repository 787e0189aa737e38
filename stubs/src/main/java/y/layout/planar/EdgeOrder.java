// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class EdgeOrder {
  public EdgeOrder() {}
  public y.base.Edge followingEdge(y.base.Edge a0) { return null; }
}
