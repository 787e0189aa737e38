// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class HierarchicLayouter extends y.layout.CanonicMultiStageLayouter {
  public HierarchicLayouter() {}
  /**
   * Always false in this stub; the yFiles layouter reports that it can lay out the graph.
   */
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  /**
   * This and the next two factory methods return null in this stub instead of a usable factory, so
   * constraints and hints cannot be added through them.
   */
  public y.layout.hierarchic.incremental.IncrementalHintsFactory createIncrementalHintsFactory() { return null; }
  public y.layout.hierarchic.incremental.LayerConstraintFactory createLayerConstraintFactory(y.base.Graph a0) { return null; }
  public y.layout.hierarchic.incremental.SequenceConstraintFactory createSequenceConstraintFactory(y.base.Graph a0) { return null; }
  /**
   * Empty in this stub, so no coordinates or edge paths are computed, unlike the yFiles layout
   * run.
   */
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  /**
   * Always null, since setAlgorithmProperty below stores nothing.
   */
  public java.lang.Object getAlgorithmProperty(java.lang.Object a0) { return null; }
  private y.layout.hierarchic.incremental.DrawingDistanceCalculator drawingDistanceCalculator;
  public y.layout.hierarchic.incremental.DrawingDistanceCalculator getDrawingDistanceCalculator() { return drawingDistanceCalculator; }
  private double gridSpacing;
  public double getGridSpacing() { return gridSpacing; }
  private y.layout.hierarchic.incremental.Layerer layerer;
  public y.layout.hierarchic.incremental.Layerer getLayerer() { return layerer; }
  private long maximalDuration;
  public long getMaximalDuration() { return maximalDuration; }
  private y.layout.hierarchic.incremental.NodePlacer nodePlacer;
  public y.layout.hierarchic.incremental.NodePlacer getNodePlacer() { return nodePlacer; }
  private y.layout.hierarchic.incremental.PortAllocator portAllocator;
  public y.layout.hierarchic.incremental.PortAllocator getPortAllocator() { return portAllocator; }
  private y.layout.hierarchic.incremental.PortConstraintOptimizer portConstraintOptimizer;
  public y.layout.hierarchic.incremental.PortConstraintOptimizer getPortConstraintOptimizer() { return portConstraintOptimizer; }
  private y.layout.hierarchic.incremental.Sequencer sequencer;
  public y.layout.hierarchic.incremental.Sequencer getSequencer() { return sequencer; }
  private boolean componentLayouterEnabled;
  public void setAlgorithmProperty(java.lang.Object a0, java.lang.Object a1) { }
  public void setDrawingDistanceCalculator(y.layout.hierarchic.incremental.DrawingDistanceCalculator a0) { this.drawingDistanceCalculator = a0; }
  public void setGridSpacing(double a0) { this.gridSpacing = a0; }
  public void setLayerer(y.layout.hierarchic.incremental.Layerer a0) { this.layerer = a0; }
  public void setMaximalDuration(long a0) { this.maximalDuration = a0; }
  public void setNodePlacer(y.layout.hierarchic.incremental.NodePlacer a0) { this.nodePlacer = a0; }
  public void setPortAllocator(y.layout.hierarchic.incremental.PortAllocator a0) { this.portAllocator = a0; }
  public void setPortConstraintOptimizer(y.layout.hierarchic.incremental.PortConstraintOptimizer a0) { this.portConstraintOptimizer = a0; }
  public void setSequencer(y.layout.hierarchic.incremental.Sequencer a0) { this.sequencer = a0; }
  public static class IncrementalHint {
    public IncrementalHint() {}
    public byte getType() { return 0; }
  }
}
