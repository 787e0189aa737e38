// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AreaZoomMode extends y.view.ViewMode {
  public AreaZoomMode() {}
  public AreaZoomMode(y.view.ViewContainer a0) { super(a0); }
  /**
   * Both focusView overloads are empty here; the library sets the view's zoom and center to the
   * given values.
   */
  protected void focusView(double a0, java.awt.geom.Point2D a1) { }
  protected void focusView(double a0, java.awt.geom.Point2D a1, boolean a2) { }
  private java.awt.Cursor cursor;
  public java.awt.Cursor getCursor() { return cursor; }
  private boolean animatedZoomEnabled;
  public boolean isAnimatedZoomEnabled() { return animatedZoomEnabled; }
  protected void selectionBoxAction(java.awt.Rectangle a0, boolean a1) { }
  protected void selectionBoxAction(java.awt.geom.Rectangle2D.Double a0, boolean a1) { }
  public void setAnimatedZoomEnabled(boolean a0) { this.animatedZoomEnabled = a0; }
  public void setCursor(java.awt.Cursor a0) { this.cursor = a0; }
  protected java.awt.geom.Rectangle2D.Double updateDoubleSelectionBox(double a0, double a1) { return null; }
}
