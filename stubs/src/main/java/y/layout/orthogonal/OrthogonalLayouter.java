// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.orthogonal;

/**
 * Settings are bare fields that start at 0, false or null and keep any value passed. The library's
 * layouter starts from its own defaults, such as a positive grid size.
 */
public class OrthogonalLayouter extends y.layout.CanonicMultiStageLayouter {
  public OrthogonalLayouter() {}
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  /**
   * Does nothing here, leaving node and edge coordinates unchanged, whereas the library's version
   * computes the orthogonal layout of the graph.
   */
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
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
  private int layoutStyle;
  public int getLayoutStyle() { return layoutStyle; }
  private long maximumDuration;
  public long getMaximumDuration() { return maximumDuration; }
  private int nodeModel;
  public int getNodeModel() { return nodeModel; }
  private byte treeOrientation;
  public byte getTreeOrientation() { return treeOrientation; }
  private int treeSize;
  public int getTreeSize() { return treeSize; }
  private byte treeStyle;
  public byte getTreeStyle() { return treeStyle; }
  private boolean useCrossingPostprocessing;
  public boolean getUseCrossingPostprocessing() { return useCrossingPostprocessing; }
  private boolean useFaceMaximization;
  public boolean getUseFaceMaximization() { return useFaceMaximization; }
  private boolean useLengthReduction;
  public boolean getUseLengthReduction() { return useLengthReduction; }
  private boolean useRandomization;
  public boolean getUseRandomization() { return useRandomization; }
  private boolean useSketchDrawing;
  public boolean getUseSketchDrawing() { return useSketchDrawing; }
  private boolean useSpacePostprocessing;
  public boolean getUseSpacePostprocessing() { return useSpacePostprocessing; }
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
  private boolean uniformPortAssignmentEnabled;
  public boolean isUniformPortAssignmentEnabled() { return uniformPortAssignmentEnabled; }
  public void setAlignDegreeOneNodesEnabled(boolean a0) { this.alignDegreeOneNodesEnabled = a0; }
  public void setChainSize(int a0) { this.chainSize = a0; }
  public void setChainStyle(byte a0) { this.chainStyle = a0; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setCycleSize(int a0) { this.cycleSize = a0; }
  public void setCycleStyle(byte a0) { this.cycleStyle = a0; }
  public void setDebugCompaction(boolean a0) { }
  public void setEdgeLayoutDescriptor(y.layout.orthogonal.EdgeLayoutDescriptor a0) { this.edgeLayoutDescriptor = a0; }
  public void setGrid(int a0) { this.grid = a0; }
  public void setIntegratedEdgeLabelingEnabled(boolean a0) { this.integratedEdgeLabelingEnabled = a0; }
  public void setLayoutStyle(int a0) { this.layoutStyle = a0; }
  public void setMaximumDuration(long a0) { this.maximumDuration = a0; }
  public void setNodeModel(int a0) { this.nodeModel = a0; }
  public void setParallelRoutesPreferenceEnabled(boolean a0) { this.parallelRoutesPreferenceEnabled = a0; }
  public void setPerceivedBendsOptimizationEnabled(boolean a0) { this.perceivedBendsOptimizationEnabled = a0; }
  public void setTreeOrientation(byte a0) { this.treeOrientation = a0; }
  public void setTreeSize(int a0) { this.treeSize = a0; }
  public void setTreeStyle(byte a0) { this.treeStyle = a0; }
  public void setUniformPortAssignmentEnabled(boolean a0) { this.uniformPortAssignmentEnabled = a0; }
  public void setUseCrossingPostprocessing(boolean a0) { this.useCrossingPostprocessing = a0; }
  public void setUseFaceMaximization(boolean a0) { this.useFaceMaximization = a0; }
  public void setUseLengthReduction(boolean a0) { this.useLengthReduction = a0; }
  public void setUseRandomization(boolean a0) { this.useRandomization = a0; }
  public void setUseSketchDrawing(boolean a0) { this.useSketchDrawing = a0; }
  public void setUseSpacePostprocessing(boolean a0) { this.useSpacePostprocessing = a0; }
}
