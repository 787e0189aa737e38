// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.geom;

public class YDimension {
  private final double width;
  private final double height;
  public YDimension() { this(0, 0); }
  public YDimension(double width, double height) { this.width = width; this.height = height; }
  public double getWidth() { return width; }
  public double getHeight() { return height; }
}
