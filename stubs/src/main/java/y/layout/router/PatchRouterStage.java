// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router;

public class PatchRouterStage extends y.layout.AbstractLayoutStage {
  public PatchRouterStage() {}
  private int activationThreshold;
  public int getActivationThreshold() { return activationThreshold; }
  public void setActivationThreshold(int a0) { this.activationThreshold = a0; }
}
