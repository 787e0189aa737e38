// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class SubdivisionHandler {
  public SubdivisionHandler() {}
  public void splitFace(y.base.Edge a0, y.layout.planar.Face[] a1, y.layout.planar.Face[] a2) { }
  public void subdivide(y.base.Edge a0, y.base.Edge[] a1) { }
  public void unsplitFace(y.base.Edge a0, y.layout.planar.Face[] a1, y.layout.planar.Face[] a2) { }
  public void unsubdivide(y.base.Edge[] a0, y.base.Edge a1) { }
}
