// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface Graph2DRenderer {
  void paint(java.awt.Graphics2D g, Graph2D graph);
  void paintSloppy(java.awt.Graphics2D g, Graph2D graph);
}
