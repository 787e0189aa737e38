// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class GeneralPathNodePainter extends y.view.AbstractCustomNodePainter {
  public GeneralPathNodePainter() {}
  public boolean contains(y.view.NodeRealizer a0, double a1, double a2) { return false; }
}
