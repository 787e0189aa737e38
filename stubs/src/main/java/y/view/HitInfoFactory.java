// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class HitInfoFactory {
  public HitInfoFactory() {}
  public y.view.HitInfo createHitInfo(double a0, double a1, int a2, boolean a3) { return null; }
}
