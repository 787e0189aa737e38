// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class RadialBackgroundRenderer extends y.view.DefaultBackgroundRenderer {
  public RadialBackgroundRenderer() {}
  public void addRadial(double a0) { }
  public void setCenterNode(y.base.Node a0) { }
  public void setRadialColors(java.awt.Color a0, java.awt.Color a1) { }
  public void setRadials(int a0, int a1) { }
  public void setRadials(java.util.Vector a0) { }
}
