// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class Face {
  public Face() {}
  public boolean contains(y.base.Node a0) { return false; }
  public y.base.EdgeCursor edges() { return null; }
  public void insertEdges(y.base.Edge a0, y.base.Edge a1) { }
  public y.layout.planar.EdgePairCursor pairs() { return null; }
  public void replaceEdge(y.base.Edge a0, y.base.Edge a1, y.base.Edge a2) { }
}
