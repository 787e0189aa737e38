// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class VertexOrder {
  public VertexOrder() {}
  public void computeVertexOrder(y.base.NodeList a0) { }
  public void selectNode(java.util.ArrayList a0, java.util.ArrayList a1, java.util.ArrayList a2, y.base.NodeList a3) { }
  public void setAllowRandomization(boolean a0) { }
  public void setGraph(y.base.Graph a0) { }
}
