// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub port that stores only offsets. setOffsets ignores its arguments, and positions, copies and
 * hit tests give 0, null or false.
 */
public class Port {
  public Port() {}
  public void calcUnionRect(java.awt.geom.Rectangle2D a0, y.view.NodeRealizer a1) { }
  public boolean contains(double a0, double a1) { return false; }
  public y.view.Port createCopy() { return null; }
  public y.view.Port createRotatedPort() { return null; }
  public boolean findIntersection(y.view.NodeRealizer a0, double a1, double a2, double a3, double a4, java.awt.geom.Point2D a5) { return false; }
  private double offsetX;
  public double getOffsetX() { return offsetX; }
  private double offsetY;
  public double getOffsetY() { return offsetY; }
  public y.view.EdgeRealizer getOwner() { return null; }
  public double getX(y.view.NodeRealizer a0) { return 0d; }
  public double getY(y.view.NodeRealizer a0) { return 0d; }
  public void paint(java.awt.Graphics2D a0, y.view.NodeRealizer a1) { }
  public void read(java.io.ObjectInputStream a0) { }
  public void setOffsetX(double a0) { this.offsetX = a0; }
  public void setOffsetY(double a0) { this.offsetY = a0; }
  public void setOffsets(double a0, double a1) { }
  public void write(java.io.ObjectOutputStream a0) { }
}
