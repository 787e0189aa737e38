// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class CompositeDrawable {
  public CompositeDrawable() {}
  public void addDrawable(y.view.Drawable a0) { }
  public java.awt.Rectangle getBounds() { return null; }
  public void paint(java.awt.Graphics2D a0) { }
  public boolean removeDrawable(y.view.Drawable a0) { return false; }
}
