// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class Drawer {
  public Drawer() {}
  public void assignCoordinates(y.layout.LayoutGraph a0, y.base.NodeList[] a1, y.base.DataProvider a2) { }
  public void setDummyMap(y.base.NodeMap a0) { }
  public void setMinimalEdgeDistance(double a0) { }
  public void setMinimalLayerDistance(double a0) { }
  public void setMinimalMultiEdgeDistance(double a0) { }
  public void setMinimalNodeDistance(double a0) { }
}
