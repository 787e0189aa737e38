// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class GenericGroupNodeRealizer extends y.view.GenericNodeRealizer {
  public GenericGroupNodeRealizer() {}
  public y.view.hierarchy.AutoBoundsFeature getAutoBoundsFeature() { return null; }
  private y.geom.YInsets borderInsets;
  public y.geom.YInsets getBorderInsets() { return borderInsets; }
  private double closedHeight;
  public double getClosedHeight() { return closedHeight; }
  private double closedWidth;
  public double getClosedWidth() { return closedWidth; }
  private y.geom.YInsets minimalInsets;
  public y.geom.YInsets getMinimalInsets() { return minimalInsets; }
  private boolean autoResize;
  public boolean isAutoResize() { return autoResize; }
  private boolean boundsDirty;
  public boolean isBoundsDirty() { return boundsDirty; }
  private boolean groupClosed;
  public boolean isGroupClosed() { return groupClosed; }
  public void setAutoResize(boolean a0) { this.autoResize = a0; }
  /**
   * This overload and the java.awt.Insets overload of setMinimalInsets ignore their argument here,
   * so the getters keep their old values; the library stores the given insets.
   */
  public void setBorderInsets(java.awt.Insets a0) { }
  public void setBorderInsets(y.geom.YInsets a0) { this.borderInsets = a0; }
  public void setBoundsDirty(boolean a0) { this.boundsDirty = a0; }
  public void setClosedHeight(double a0) { this.closedHeight = a0; }
  public void setClosedWidth(double a0) { this.closedWidth = a0; }
  public void setGroupClosed(boolean a0) { this.groupClosed = a0; }
  public void setMinimalInsets(java.awt.Insets a0) { }
  public void setMinimalInsets(y.geom.YInsets a0) { this.minimalInsets = a0; }
  public static class GenericAutoBoundsFeature {
    public GenericAutoBoundsFeature() {}
    public java.lang.Object calcMinimumInsetBounds(y.view.NodeRealizer a0) { return null; }
    public y.geom.YInsets getAutoBoundsInsets(y.view.NodeRealizer a0) { return null; }
    public void recalculateBounds(y.view.NodeRealizer a0) { }
  }
}
