// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ViewCoordDrawableAdapter {
  public ViewCoordDrawableAdapter() {}
  public java.awt.Rectangle getBounds() { return null; }
  public void paint(java.awt.Graphics2D a0) { }
}
