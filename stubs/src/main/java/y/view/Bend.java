// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Bend {
  private final EdgeRealizer realizer;
  private double x, y;
  private boolean selected;
  public Bend(EdgeRealizer realizer, double x, double y) { this.realizer = realizer; this.x = x; this.y = y; }
  public EdgeRealizer getRealizer() { return realizer; }
  public y.base.Edge getEdge() { return realizer == null ? null : realizer.getEdge(); }
  public double getX() { return x; }
  public double getY() { return y; }
  public void setLocation(double x, double y) { this.x = x; this.y = y; }
  public void moveBy(double dx, double dy) { x += dx; y += dy; }
  public boolean isSelected() { return selected; }
  public void setSelected(boolean b) { selected = b; }
}
