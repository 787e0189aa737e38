// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class SnapResult {
  public SnapResult() {}
  public int compareTo(java.lang.Object a0) { return 0; }
  public y.view.Drawable getDrawable(y.view.AbstractSnapContext a0, y.geom.YPoint a1) { return null; }
  public java.lang.Object getTag() { return null; }
  public double getWeight() { return 0d; }
  public boolean isSnapped(y.geom.YPoint a0, y.geom.YPoint a1, byte a2) { return false; }
  public byte snap(y.geom.YPoint a0, java.awt.geom.Point2D.Double a1, byte a2) { return 0; }
}
