// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.circular;

public class CircularLayouter extends y.layout.CanonicMultiStageLayouter {
  public CircularLayouter() {}
  /**
   * Always false in this stub, whereas the library's circular layouter accepts ordinary graphs.
   */
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  /**
   * Null here; the library returns the balloon layouter it uses internally.
   */
  public y.layout.tree.BalloonLayouter getBalloonLayouter() { return null; }
  public y.layout.EdgeBundling getEdgeBundling() { return null; }
  private byte layoutStyle;
  public byte getLayoutStyle() { return layoutStyle; }
  private int maximalDeviationAngle;
  public int getMaximalDeviationAngle() { return maximalDeviationAngle; }
  private byte partitionLayoutStyle;
  public byte getPartitionLayoutStyle() { return partitionLayoutStyle; }
  public y.layout.circular.SingleCycleLayouter getSingleCycleLayouter() { return null; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  private boolean fromSketchModeEnabled;
  public boolean isFromSketchModeEnabled() { return fromSketchModeEnabled; }
  private boolean placeChildrenOnCommonRadiusEnabled;
  public boolean isPlaceChildrenOnCommonRadiusEnabled() { return placeChildrenOnCommonRadiusEnabled; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setFromSketchModeEnabled(boolean a0) { this.fromSketchModeEnabled = a0; }
  public void setLayoutStyle(byte a0) { this.layoutStyle = a0; }
  public void setMaximalDeviationAngle(int a0) { this.maximalDeviationAngle = a0; }
  public void setPartitionLayoutStyle(byte a0) { this.partitionLayoutStyle = a0; }
  public void setPlaceChildrenOnCommonRadiusEnabled(boolean a0) { this.placeChildrenOnCommonRadiusEnabled = a0; }
}
