// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class FramedEdgePainter extends y.view.GenericEdgePainter {
  public FramedEdgePainter() {}
}
