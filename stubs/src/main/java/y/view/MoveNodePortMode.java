// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class MoveNodePortMode extends y.view.ViewMode {
  public MoveNodePortMode() {}
  public MoveNodePortMode(y.view.ViewContainer a0) { super(a0); }
  protected y.geom.YPoint adjustCoordinates(double a0, double a1) { return null; }
  protected y.geom.YPoint adjustCoordinates(y.view.NodePort a0, double a1, double a2) { return null; }
  protected boolean isOrthogonalRouting(y.base.Edge a0) { return false; }
  protected void portMoved(y.view.NodePort a0, double a1, double a2) { }
  protected void portWillBeMoved(y.view.NodePort a0) { }
  protected void updatePortPosition(double a0, double a1) { }
  protected void updatePortPosition(y.view.NodePort a0, double a1, double a2) { }
}
