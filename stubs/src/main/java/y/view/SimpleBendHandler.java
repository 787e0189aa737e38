// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class SimpleBendHandler {
  public SimpleBendHandler() {}
  public void bendChanged(y.view.EdgeRealizer a0, y.view.BendList a1, y.view.Bend a2, double a3, double a4) { }
  public y.view.Bend createBend(y.view.EdgeRealizer a0, y.view.BendList a1, double a2, double a3, y.view.Bend a4, int a5) { return null; }
  public int getMinBendCount(y.view.EdgeRealizer a0) { return 0; }
  public y.view.Bend insertBend(y.view.EdgeRealizer a0, y.view.BendList a1, double a2, double a3) { return null; }
  public void reInsertBend(y.view.EdgeRealizer a0, y.view.BendList a1, y.view.Bend a2, y.view.Bend a3, int a4) { }
  public y.view.Bend removeBend(y.view.EdgeRealizer a0, y.view.BendList a1, y.view.Bend a2) { return null; }
}
