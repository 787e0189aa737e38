// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class InteractiveViewMode extends y.view.ViewMode {
  public InteractiveViewMode() {}
  public InteractiveViewMode(y.view.ViewContainer a0) { super(a0); }
  public y.base.Node getClickedNode() { return null; }
  public void waitForClick() { }
}
