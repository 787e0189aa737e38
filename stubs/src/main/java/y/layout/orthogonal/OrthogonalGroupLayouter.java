// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.orthogonal;

/**
 * Fields start at 0, false or null, while the library's layouter starts with a positive grid and
 * default edge and component layout settings, so reading a getter before its setter gives
 * different values.
 */
public class OrthogonalGroupLayouter extends y.layout.CanonicMultiStageLayouter {
  public OrthogonalGroupLayouter() {}
  private y.layout.LayoutStage componentLayouter;
  public y.layout.LayoutStage getComponentLayouter() { return componentLayouter; }
  private y.layout.orthogonal.EdgeLayoutDescriptor edgeLayoutDescriptor;
  public y.layout.orthogonal.EdgeLayoutDescriptor getEdgeLayoutDescriptor() { return edgeLayoutDescriptor; }
  private int grid;
  public int getGrid() { return grid; }
  private double layoutQuality;
  public double getLayoutQuality() { return layoutQuality; }
  private boolean alignDegreeOneNodesEnabled;
  public boolean isAlignDegreeOneNodesEnabled() { return alignDegreeOneNodesEnabled; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  private boolean integratedEdgeLabelingEnabled;
  public boolean isIntegratedEdgeLabelingEnabled() { return integratedEdgeLabelingEnabled; }
  private boolean perceivedBendsOptimizationEnabled;
  public boolean isPerceivedBendsOptimizationEnabled() { return perceivedBendsOptimizationEnabled; }
  private boolean postprocessingEnabled;
  public boolean isPostprocessingEnabled() { return postprocessingEnabled; }
  public void setAlignDegreeOneNodesEnabled(boolean a0) { this.alignDegreeOneNodesEnabled = a0; }
  public void setComponentLayouter(y.layout.LayoutStage a0) { this.componentLayouter = a0; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setEdgeLayoutDescriptor(y.layout.orthogonal.EdgeLayoutDescriptor a0) { this.edgeLayoutDescriptor = a0; }
  public void setGrid(int a0) { this.grid = a0; }
  public void setIntegratedEdgeLabelingEnabled(boolean a0) { this.integratedEdgeLabelingEnabled = a0; }
  public void setLayoutQuality(double a0) { this.layoutQuality = a0; }
  public void setPerceivedBendsOptimizationEnabled(boolean a0) { this.perceivedBendsOptimizationEnabled = a0; }
  public void setPostprocessingEnabled(boolean a0) { this.postprocessingEnabled = a0; }
}
