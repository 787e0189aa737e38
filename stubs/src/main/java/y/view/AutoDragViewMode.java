// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AutoDragViewMode extends y.view.ViewMode {
  public AutoDragViewMode() {}
  public AutoDragViewMode(y.view.ViewContainer a0) { super(a0); }
  public void dispose() { }
  public void setAutoDrag(int a0, int a1, java.awt.event.MouseEvent a2) { }
}
