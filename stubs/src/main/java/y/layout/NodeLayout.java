// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public interface NodeLayout {
  double getX();
  double getY();
  double getWidth();
  double getHeight();
  void setLocation(double x, double y);
  void setSize(double width, double height);
  default double getCenterX() { return getX() + getWidth() / 2; }
  default double getCenterY() { return getY() + getHeight() / 2; }
  default void setCenter(double x, double y) { setLocation(x - getWidth() / 2, y - getHeight() / 2); }
}
