// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class OrthogonalMoveBendsMode extends y.view.ViewMode {
  public OrthogonalMoveBendsMode() {}
  public OrthogonalMoveBendsMode(y.view.ViewContainer a0) { super(a0); }
}
