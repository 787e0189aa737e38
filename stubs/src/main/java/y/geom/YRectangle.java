// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.geom;

public class YRectangle {
  private final double x, y, width, height;
  public YRectangle() { this(0, 0, 0, 0); }
  public YRectangle(double x, double y, double width, double height) { this.x = x; this.y = y; this.width = width; this.height = height; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getWidth() { return width; }
  public double getHeight() { return height; }
  public YPoint getLocation() { return new YPoint(x, y); }
  public YDimension getSize() { return new YDimension(width, height); }
  public boolean contains(double px, double py) { return px >= x && py >= y && px <= x + width && py <= y + height; }
}
