// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

/**
 * computeDualGraph builds nothing and the dual and real lookups return null, unlike the library's
 * dual graph.
 */
public class DualPlanarInformation extends y.layout.planar.SimplePlanarInformation {
  public DualPlanarInformation() {}
  public void computeDualGraph() { }
  public void createCircularEdgeOrder() { }
  public y.base.Edge getDualEdge(y.base.Edge a0) { return null; }
  public y.base.Node getDualNode(y.layout.planar.Face a0) { return null; }
  public y.base.Edge getRealEdge(y.base.Edge a0) { return null; }
  public y.layout.planar.Face getRealFace(y.base.Node a0) { return null; }
  public void splitFace(y.base.Edge a0, y.layout.planar.Face[] a1, y.layout.planar.Face[] a2) { }
  public void subdivide(y.base.Edge a0, y.base.Edge[] a1) { }
  public void subscribe() { }
  public void unsplitFace(y.base.Edge a0, y.layout.planar.Face[] a1, y.layout.planar.Face[] a2) { }
  public void unsubdivide(y.base.Edge[] a0, y.base.Edge a1) { }
  public void unsubscribe() { }
}
