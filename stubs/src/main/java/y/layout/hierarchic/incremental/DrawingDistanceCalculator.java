// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class DrawingDistanceCalculator {
  public DrawingDistanceCalculator() {}
  public void dispose(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  public double getMinDistance(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layer a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.base.Node a3, y.base.Node a4) { return 0d; }
  public void initialize(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
}
