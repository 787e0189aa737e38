// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class ProxyAutoBoundsNodeRealizer extends y.view.ProxyShapeNodeRealizer {
  public ProxyAutoBoundsNodeRealizer() {}
  private y.geom.YInsets autoBoundsInsets;
  public y.geom.YInsets getAutoBoundsInsets() { return autoBoundsInsets; }
  public y.geom.YDimension getMaximumSize() { return null; }
  public java.awt.geom.Rectangle2D getMinimalAutoBounds() { return null; }
  public y.geom.YDimension getMinimumSize() { return null; }
  private boolean autoBoundsEnabled;
  public boolean isAutoBoundsEnabled() { return autoBoundsEnabled; }
  public void setAutoBoundsEnabled(boolean a0) { this.autoBoundsEnabled = a0; }
  public void setAutoBoundsInsets(java.awt.Insets a0) { }
  public void setAutoBoundsInsets(y.geom.YInsets a0) { this.autoBoundsInsets = a0; }
}
