// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class EdgeReverser {
  public EdgeReverser() {}
  public void normalizeEdges(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.LayoutDataProvider a1) { }
  public void restoreEdgeDirections(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.LayoutDataProvider a1) { }
  public void reverse(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.LayoutDataProvider a1, y.base.Edge a2) { }
}
