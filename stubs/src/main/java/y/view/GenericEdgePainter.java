// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class GenericEdgePainter {
  public GenericEdgePainter() {}
  public void paint(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3, boolean a4) { }
  public void paintSloppy(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3, boolean a4) { }
}
