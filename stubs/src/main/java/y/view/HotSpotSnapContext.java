// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class HotSpotSnapContext extends y.view.AbstractSnapContext {
  public HotSpotSnapContext() {}
  public y.geom.YPoint adjustMouseCoordinates(y.geom.YPoint a0, byte a1, boolean a2, boolean a3) { return null; }
  public void initializeResize(y.geom.YPoint a0, java.util.Collection a1, y.base.DataProvider a2) { }
}
