// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class MoveViewPortMode extends y.view.ViewMode {
  public MoveViewPortMode() {}
  public MoveViewPortMode(y.view.ViewContainer a0) { super(a0); }
}
