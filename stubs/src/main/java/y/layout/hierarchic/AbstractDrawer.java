// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

/**
 * Concrete here; the library's class is abstract and its subclasses assign coordinates.
 */
public class AbstractDrawer {
  public AbstractDrawer() {}
  public void assignCoordinates(y.layout.LayoutGraph a0, y.base.NodeList[] a1, y.base.DataProvider a2) { }
  public void assignYCoords(y.layout.LayoutGraph a0, y.base.NodeCursor[] a1) { }
  public void assignYCoords(y.layout.LayoutGraph a0, y.base.NodeList[] a1) { }
  /**
   * All node geometry queries return 0 here; the library derives them from each node's layout.
   */
  public double getBottomBorder(y.base.Node a0) { return 0d; }
  public double getBottomHalf(y.base.Node a0) { return 0d; }
  public double getBottomY(y.base.Node a0) { return 0d; }
  public double getFullHeight(y.base.Node a0) { return 0d; }
  public double getFullWidth(y.base.Node a0) { return 0d; }
  public double getLeftBorder(y.base.Node a0) { return 0d; }
  public double getLeftHalf(y.base.Node a0) { return 0d; }
  public double getLeftX(y.base.Node a0) { return 0d; }
  private double minimalEdgeDistance;
  public double getMinimalEdgeDistance() { return minimalEdgeDistance; }
  private double minimalLayerDistance;
  public double getMinimalLayerDistance() { return minimalLayerDistance; }
  private double minimalMultiEdgeDistance;
  public double getMinimalMultiEdgeDistance() { return minimalMultiEdgeDistance; }
  private double minimalNodeDistance;
  public double getMinimalNodeDistance() { return minimalNodeDistance; }
  public double getRightBorder(y.base.Node a0) { return 0d; }
  public double getRightHalf(y.base.Node a0) { return 0d; }
  public double getRightX(y.base.Node a0) { return 0d; }
  public double getTopBorder(y.base.Node a0) { return 0d; }
  public double getTopHalf(y.base.Node a0) { return 0d; }
  public double getTopY(y.base.Node a0) { return 0d; }
  public void setDummyMap(y.base.NodeMap a0) { }
  public void setEdgeLengthKey(java.lang.Object a0) { }
  public void setMinimalEdgeDistance(double a0) { this.minimalEdgeDistance = a0; }
  public void setMinimalLayerDistance(double a0) { this.minimalLayerDistance = a0; }
  public void setMinimalMultiEdgeDistance(double a0) { this.minimalMultiEdgeDistance = a0; }
  public void setMinimalNodeDistance(double a0) { this.minimalNodeDistance = a0; }
}
