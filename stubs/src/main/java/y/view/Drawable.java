// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface Drawable {
  java.awt.Rectangle getBounds();
  void paint(java.awt.Graphics2D a0);
}
