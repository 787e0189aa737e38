// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class PolyLineEdgeRealizer extends EdgeRealizer {
  private boolean smoothedBends;
  public PolyLineEdgeRealizer() {}
  public PolyLineEdgeRealizer(EdgeRealizer r) { super(r); }
  public boolean getSmoothedBends() { return smoothedBends; }
  public void setSmoothedBends(boolean b) { smoothedBends = b; }
}
