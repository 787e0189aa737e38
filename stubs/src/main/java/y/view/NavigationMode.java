// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class NavigationMode extends y.view.ViewMode {
  public NavigationMode() {}
  public NavigationMode(y.view.ViewContainer a0) { super(a0); }
}
