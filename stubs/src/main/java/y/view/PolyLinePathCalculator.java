// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class PolyLinePathCalculator {
  public PolyLinePathCalculator() {}
  public byte calculatePath(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.geom.Point2D a3, java.awt.geom.Point2D a4) { return 0; }
}
