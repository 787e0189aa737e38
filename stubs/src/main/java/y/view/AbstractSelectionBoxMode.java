// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AbstractSelectionBoxMode extends y.view.ViewMode {
  public AbstractSelectionBoxMode() {}
  public AbstractSelectionBoxMode(y.view.ViewContainer a0) { super(a0); }
  protected void selectionBoxAction(java.awt.Rectangle a0, boolean a1) { }
  protected void selectionBoxAction(java.awt.geom.Rectangle2D.Double a0, boolean a1) { }
  protected java.awt.geom.Rectangle2D.Double updateDoubleSelectionBox(double a0, double a1) { return null; }
}
