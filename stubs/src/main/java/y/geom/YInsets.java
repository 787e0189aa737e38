// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.geom;

public class YInsets {
  public final double top, left, bottom, right;
  public YInsets() { this(0, 0, 0, 0); }
  public YInsets(double top, double left, double bottom, double right) { this.top = top; this.left = left; this.bottom = bottom; this.right = right; }
}
