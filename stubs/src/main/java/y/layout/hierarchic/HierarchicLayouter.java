// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class HierarchicLayouter extends y.layout.CanonicMultiStageLayouter {
  public HierarchicLayouter() {}
  /**
   * Always false here; the library accepts ordinary graphs.
   */
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  public void disposeMementoSupport() { }
  /**
   * Empty here: no layers, order or coordinates are computed, unlike the library.
   */
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  private int bendReductionThreshold;
  public int getBendReductionThreshold() { return bendReductionThreshold; }
  private y.layout.hierarchic.Drawer drawer;
  /**
   * Drawer, layerer and sequencer start null here, whereas the library's constructor installs
   * default instances.
   */
  public y.layout.hierarchic.Drawer getDrawer() { return drawer; }
  private y.layout.hierarchic.LayerSequencer layerSequencer;
  public y.layout.hierarchic.LayerSequencer getLayerSequencer() { return layerSequencer; }
  private y.layout.hierarchic.Layerer layerer;
  public y.layout.hierarchic.Layerer getLayerer() { return layerer; }
  private byte layeringStrategy;
  public byte getLayeringStrategy() { return layeringStrategy; }
  private byte layoutStyle;
  public byte getLayoutStyle() { return layoutStyle; }
  private long maximalDuration;
  public long getMaximalDuration() { return maximalDuration; }
  /**
   * Null here; the library returns its memento support object.
   */
  public y.layout.hierarchic.MementoSupport getMementoSupport() { return null; }
  private double minimalEdgeDistance;
  public double getMinimalEdgeDistance() { return minimalEdgeDistance; }
  private double minimalFirstSegmentLength;
  public double getMinimalFirstSegmentLength() { return minimalFirstSegmentLength; }
  private double minimalLayerDistance;
  public double getMinimalLayerDistance() { return minimalLayerDistance; }
  private double minimalNodeDistance;
  public double getMinimalNodeDistance() { return minimalNodeDistance; }
  private boolean removeFalseCrossings;
  public boolean getRemoveFalseCrossings() { return removeFalseCrossings; }
  private byte routingStyle;
  public byte getRoutingStyle() { return routingStyle; }
  private boolean portConstraintOptimizationEnabled;
  public boolean isPortConstraintOptimizationEnabled() { return portConstraintOptimizationEnabled; }
  private boolean sameLayerEdgeRoutingOptimizationEnabled;
  public boolean isSameLayerEdgeRoutingOptimizationEnabled() { return sameLayerEdgeRoutingOptimizationEnabled; }
  public void setBendReductionThreshold(int a0) { this.bendReductionThreshold = a0; }
  public void setDrawer(y.layout.hierarchic.Drawer a0) { this.drawer = a0; }
  public void setLayerSequencer(y.layout.hierarchic.LayerSequencer a0) { this.layerSequencer = a0; }
  public void setLayerer(y.layout.hierarchic.Layerer a0) { this.layerer = a0; }
  public void setLayeringStrategy(byte a0) { this.layeringStrategy = a0; }
  public void setLayoutStyle(byte a0) { this.layoutStyle = a0; }
  public void setMaximalDuration(long a0) { this.maximalDuration = a0; }
  public void setMinimalEdgeDistance(double a0) { this.minimalEdgeDistance = a0; }
  public void setMinimalFirstSegmentLength(double a0) { this.minimalFirstSegmentLength = a0; }
  public void setMinimalLayerDistance(double a0) { this.minimalLayerDistance = a0; }
  public void setMinimalNodeDistance(double a0) { this.minimalNodeDistance = a0; }
  public void setPortConstraintOptimizationEnabled(boolean a0) { this.portConstraintOptimizationEnabled = a0; }
  public void setRemoveFalseCrossings(boolean a0) { this.removeFalseCrossings = a0; }
  public void setRoutingStyle(byte a0) { this.routingStyle = a0; }
  public void setSameLayerEdgeRoutingOptimizationEnabled(boolean a0) { this.sameLayerEdgeRoutingOptimizationEnabled = a0; }
}
