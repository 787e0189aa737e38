// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class HitInfoFactories {
  public HitInfoFactories() {}
  public static class BackwardCompatibilityHitInfoFactory {
    public BackwardCompatibilityHitInfoFactory() {}
    public y.view.HitInfo createHitInfo(double a0, double a1, int a2, boolean a3) { return null; }
  }
  public static class DefaultHitInfoFactory {
    public DefaultHitInfoFactory() {}
    public y.view.HitInfo createHitInfo(double a0, double a1, int a2, boolean a3) { return null; }
  }
}
