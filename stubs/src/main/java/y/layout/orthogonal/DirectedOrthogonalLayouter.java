// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.orthogonal;

/**
 * All settings here are bare fields that start at 0, false or null and keep whatever is passed.
 * The library's layouter starts from its own non-zero defaults, such as a positive grid size.
 */
public class DirectedOrthogonalLayouter extends y.layout.CanonicMultiStageLayouter {
  public DirectedOrthogonalLayouter() {}
  private int chainSize;
  public int getChainSize() { return chainSize; }
  private byte chainStyle;
  public byte getChainStyle() { return chainStyle; }
  private int cycleSize;
  public int getCycleSize() { return cycleSize; }
  private byte cycleStyle;
  public byte getCycleStyle() { return cycleStyle; }
  /**
   * Null until a descriptor is set, whereas the library supplies a default descriptor.
   */
  private y.layout.orthogonal.EdgeLayoutDescriptor edgeLayoutDescriptor;
  public y.layout.orthogonal.EdgeLayoutDescriptor getEdgeLayoutDescriptor() { return edgeLayoutDescriptor; }
  private int grid;
  public int getGrid() { return grid; }
  private long maximumDuration;
  public long getMaximumDuration() { return maximumDuration; }
  private byte treeOrientation;
  public byte getTreeOrientation() { return treeOrientation; }
  private int treeSize;
  public int getTreeSize() { return treeSize; }
  private byte treeStyle;
  public byte getTreeStyle() { return treeStyle; }
  private boolean useSketchDrawing;
  public boolean getUseSketchDrawing() { return useSketchDrawing; }
  private boolean alignDegreeOneNodesEnabled;
  public boolean isAlignDegreeOneNodesEnabled() { return alignDegreeOneNodesEnabled; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  private boolean integratedEdgeLabelingEnabled;
  public boolean isIntegratedEdgeLabelingEnabled() { return integratedEdgeLabelingEnabled; }
  private boolean parallelRoutesPreferenceEnabled;
  public boolean isParallelRoutesPreferenceEnabled() { return parallelRoutesPreferenceEnabled; }
  private boolean perceivedBendsOptimizationEnabled;
  public boolean isPerceivedBendsOptimizationEnabled() { return perceivedBendsOptimizationEnabled; }
  private boolean usePostprocessing;
  public boolean isUsePostprocessing() { return usePostprocessing; }
  public void setAlignDegreeOneNodesEnabled(boolean a0) { this.alignDegreeOneNodesEnabled = a0; }
  public void setChainSize(int a0) { this.chainSize = a0; }
  public void setChainStyle(byte a0) { this.chainStyle = a0; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setCycleSize(int a0) { this.cycleSize = a0; }
  public void setCycleStyle(byte a0) { this.cycleStyle = a0; }
  public void setEdgeLayoutDescriptor(y.layout.orthogonal.EdgeLayoutDescriptor a0) { this.edgeLayoutDescriptor = a0; }
  public void setGrid(int a0) { this.grid = a0; }
  public void setIntegratedEdgeLabelingEnabled(boolean a0) { this.integratedEdgeLabelingEnabled = a0; }
  public void setMaximumDuration(long a0) { this.maximumDuration = a0; }
  public void setParallelRoutesPreferenceEnabled(boolean a0) { this.parallelRoutesPreferenceEnabled = a0; }
  public void setPerceivedBendsOptimizationEnabled(boolean a0) { this.perceivedBendsOptimizationEnabled = a0; }
  public void setTreeOrientation(byte a0) { this.treeOrientation = a0; }
  public void setTreeSize(int a0) { this.treeSize = a0; }
  public void setTreeStyle(byte a0) { this.treeStyle = a0; }
  public void setUsePostprocessing(boolean a0) { this.usePostprocessing = a0; }
  public void setUseSketchDrawing(boolean a0) { this.useSketchDrawing = a0; }
}
