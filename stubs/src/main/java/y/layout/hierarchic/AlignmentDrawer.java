// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class AlignmentDrawer {
  public AlignmentDrawer() {}
  public void assignCoordinates(y.layout.LayoutGraph a0, y.base.NodeList[] a1, y.base.DataProvider a2) { }
  public void setDummyMap(y.base.NodeMap a0) { }
  /**
   * These distance setters ignore their argument here, unlike the library, which keeps the values
   * for coordinate assignment.
   */
  public void setMinimalEdgeDistance(double a0) { }
  public void setMinimalLayerDistance(double a0) { }
  public void setMinimalMultiEdgeDistance(double a0) { }
  public void setMinimalNodeDistance(double a0) { }
  public static class BottomAlignmentDataProvider extends y.util.DataProviderAdapter {
    public BottomAlignmentDataProvider() {}
    public double getDouble(java.lang.Object a0) { return 0d; }
  }
  public static class LeftAlignmentDataProvider extends y.util.DataProviderAdapter {
    public LeftAlignmentDataProvider() {}
    public double getDouble(java.lang.Object a0) { return 0d; }
  }
  public static class RightAlignmentDataProvider extends y.util.DataProviderAdapter {
    public RightAlignmentDataProvider() {}
    public double getDouble(java.lang.Object a0) { return 0d; }
  }
  public static class TopAlignmentDataProvider extends y.util.DataProviderAdapter {
    public TopAlignmentDataProvider() {}
    public double getDouble(java.lang.Object a0) { return 0d; }
  }
}
