// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class AutoBoundsFeature {
  public AutoBoundsFeature() {}
  private y.geom.YInsets autoBoundsInsets;
  public y.geom.YInsets getAutoBoundsInsets() { return autoBoundsInsets; }
  public java.lang.Object getMinimalAutoBounds() { return null; }
  private boolean autoBoundsEnabled;
  public boolean isAutoBoundsEnabled() { return autoBoundsEnabled; }
  public void setAutoBoundsEnabled(boolean a0) { this.autoBoundsEnabled = a0; }
  public void setAutoBoundsInsets(y.geom.YInsets a0) { this.autoBoundsInsets = a0; }
}
