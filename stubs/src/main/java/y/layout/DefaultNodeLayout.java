// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class DefaultNodeLayout implements NodeLayout {
  private double x, y, width = 30, height = 30;
  public DefaultNodeLayout() {}
  public double getX() { return x; }
  public double getY() { return y; }
  public double getWidth() { return width; }
  public double getHeight() { return height; }
  public void setLocation(double x, double y) { this.x = x; this.y = y; }
  public void setSize(double width, double height) { this.width = width; this.height = height; }
}
