// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AbstractCustomNodePainter {
  public AbstractCustomNodePainter() {}
  public void paint(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  public void paintSloppy(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
}
