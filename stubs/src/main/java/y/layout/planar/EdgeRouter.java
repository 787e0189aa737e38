// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class EdgeRouter {
  public EdgeRouter() {}
  public void insertEdges(y.base.EdgeList a0) { }
  public int insertEdgesVirtual(y.base.EdgeList a0) { return 0; }
  public void rerouteEdges(int a0, y.base.EdgeList a1) { }
  public void rerouteEdges(y.base.EdgeList a0) { }
}
