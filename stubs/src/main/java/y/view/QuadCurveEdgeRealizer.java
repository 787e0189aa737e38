// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class QuadCurveEdgeRealizer extends y.view.EdgeRealizer {
  public QuadCurveEdgeRealizer() {}
  private double straightness;
  public double getStraightness() { return straightness; }
  public void setStraightness(double a0) { this.straightness = a0; }
}
