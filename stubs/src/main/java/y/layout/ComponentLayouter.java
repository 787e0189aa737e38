// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class ComponentLayouter extends y.layout.AbstractLayoutStage {
  public ComponentLayouter() {}
  private double componentSpacing;
  public double getComponentSpacing() { return componentSpacing; }
  private double gridSpacing;
  public double getGridSpacing() { return gridSpacing; }
  private y.geom.YDimension preferredLayoutSize;
  public y.geom.YDimension getPreferredLayoutSize() { return preferredLayoutSize; }
  private byte style;
  public byte getStyle() { return style; }
  private boolean componentArrangementEnabled;
  public boolean isComponentArrangementEnabled() { return componentArrangementEnabled; }
  private boolean groupingActive;
  public boolean isGroupingActive() { return groupingActive; }
  private boolean labelAwarenessEnabled;
  public boolean isLabelAwarenessEnabled() { return labelAwarenessEnabled; }
  public void setComponentArrangementEnabled(boolean a0) { this.componentArrangementEnabled = a0; }
  public void setComponentSpacing(double a0) { this.componentSpacing = a0; }
  public void setGridSpacing(double a0) { this.gridSpacing = a0; }
  public void setGroupingActive(boolean a0) { this.groupingActive = a0; }
  public void setLabelAwarenessEnabled(boolean a0) { this.labelAwarenessEnabled = a0; }
  /**
   * Ignores both values in this stub, so getPreferredLayoutSize stays as it was; in the library
   * this sets the preferred size, as the YDimension overload does.
   */
  public void setPreferredLayoutSize(double a0, double a1) { }
  public void setPreferredLayoutSize(y.geom.YDimension a0) { this.preferredLayoutSize = a0; }
  public void setStyle(byte a0) { this.style = a0; }
}
