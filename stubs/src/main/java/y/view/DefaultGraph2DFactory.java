// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DefaultGraph2DFactory {
  public DefaultGraph2DFactory() {}
  public y.base.Edge createEdge(y.base.Graph a0, y.base.Node a1, y.base.Node a2, java.lang.Object a3) { return null; }
  public y.base.Graph createGraph(java.lang.Object a0) { return null; }
  public y.base.Node createNode(y.base.Graph a0, java.lang.Object a1) { return null; }
}
