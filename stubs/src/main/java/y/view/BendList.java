// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class BendList extends y.base.YList {
  public BendList() {}
  public BendCursor bends() { return new BendCursor(this); }
}
