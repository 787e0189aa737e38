// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.multipage;

public class EdgeInfo {
  public EdgeInfo() {}
  public java.lang.Object getId() { return null; }
  public y.base.Edge getRepresentedEdge() { return null; }
  public byte getType() { return 0; }
}
