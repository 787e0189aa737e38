// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.geom;

public class YPoint {
  public static final YPoint ORIGIN = new YPoint(0, 0);
  public final double x;
  public final double y;
  public YPoint() { this(0, 0); }
  public YPoint(double x, double y) { this.x = x; this.y = y; }
  public double getX() { return x; }
  public double getY() { return y; }
  public YPoint moveBy(double dx, double dy) { return new YPoint(x + dx, y + dy); }
  public static double distance(YPoint a, YPoint b) { return Math.hypot(a.x - b.x, a.y - b.y); }
  public boolean equals(Object o) { return o instanceof YPoint && ((YPoint) o).x == x && ((YPoint) o).y == y; }
  public int hashCode() { return Double.hashCode(x) * 31 + Double.hashCode(y); }
  public String toString() { return "(" + x + "," + y + ")"; }
}
