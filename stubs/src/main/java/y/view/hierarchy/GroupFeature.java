// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class GroupFeature {
  public GroupFeature() {}
  private y.geom.YInsets borderInsets;
  public y.geom.YInsets getBorderInsets() { return borderInsets; }
  private y.geom.YInsets minimalInsets;
  public y.geom.YInsets getMinimalInsets() { return minimalInsets; }
  private boolean groupClosed;
  public boolean isGroupClosed() { return groupClosed; }
  public void setBorderInsets(y.geom.YInsets a0) { this.borderInsets = a0; }
  public void setGroupClosed(boolean a0) { this.groupClosed = a0; }
  public void setMinimalInsets(y.geom.YInsets a0) { this.minimalInsets = a0; }
}
