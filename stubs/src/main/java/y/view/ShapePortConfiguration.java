// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ShapePortConfiguration {
  public ShapePortConfiguration() {}
  public void calcUnionRect(y.view.NodePort a0, java.awt.geom.Rectangle2D a1) { }
  public boolean contains(y.view.NodePort a0, double a1, double a2) { return false; }
  public boolean findIntersection(y.view.NodePort a0, double a1, double a2, double a3, double a4, java.awt.geom.Point2D a5) { return false; }
  public y.geom.YRectangle getBounds(y.view.NodePort a0) { return null; }
  private y.geom.YPoint ratio;
  public y.geom.YPoint getRatio() { return ratio; }
  private y.geom.YDimension size;
  public y.geom.YDimension getSize() { return size; }
  public void paint(y.view.NodePort a0, java.awt.Graphics2D a1) { }
  /**
   * Ignores both numbers here, unlike the YPoint overload and the library; setSize(double, double)
   * does the same.
   */
  public void setRatio(double a0, double a1) { }
  public void setRatio(y.geom.YPoint a0) { this.ratio = a0; }
  public void setSize(double a0, double a1) { }
  public void setSize(y.geom.YDimension a0) { this.size = a0; }
}
