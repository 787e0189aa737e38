// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.transformer;

public class GraphZoomer {
  public GraphZoomer() {}
  public void addRadialZoom(y.geom.YPoint a0, double a1, double a2, double a3) { }
  public void addRectangularZoom(y.geom.YPoint a0, double a1, double a2, double a3, double a4) { }
  public boolean canLayout(y.layout.LayoutGraph a0) { return false; }
  public void doLayout(y.layout.LayoutGraph a0) { }
  public static class Zoom {
    public Zoom() {}
    public void modifyPosition(java.awt.geom.Point2D.Double a0) { }
  }
}
