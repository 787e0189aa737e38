// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface BackgroundRenderer {
  void paint(java.awt.Graphics2D g, int x, int y, int w, int h);
}
