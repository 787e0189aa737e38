// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class BalloonLayouter extends y.layout.CanonicMultiStageLayouter {
  public BalloonLayouter() {}
  /**
   * Always false here, and doLayoutCore is empty; the library accepts trees and places them.
   */
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  /**
   * Every setting here starts at zero, false or null, not at the library's defaults; for instance,
   * the library's preferred root wedge is nonzero.
   */
  private boolean allowOverlaps;
  public boolean getAllowOverlaps() { return allowOverlaps; }
  private byte childAlignmentPolicy;
  public byte getChildAlignmentPolicy() { return childAlignmentPolicy; }
  private byte childOrderingPolicy;
  public byte getChildOrderingPolicy() { return childOrderingPolicy; }
  private double compactnessFactor;
  public double getCompactnessFactor() { return compactnessFactor; }
  private java.util.Comparator comparator;
  public java.util.Comparator getComparator() { return comparator; }
  private double edgeLabelSpacing;
  public double getEdgeLabelSpacing() { return edgeLabelSpacing; }
  private byte interleavedMode;
  public byte getInterleavedMode() { return interleavedMode; }
  private int minimalEdgeLength;
  public int getMinimalEdgeLength() { return minimalEdgeLength; }
  private int minimalNodeDistance;
  public int getMinimalNodeDistance() { return minimalNodeDistance; }
  private double nodeLabelSpacing;
  public double getNodeLabelSpacing() { return nodeLabelSpacing; }
  private byte nodeLabelingPolicy;
  public byte getNodeLabelingPolicy() { return nodeLabelingPolicy; }
  private int preferredChildWedge;
  public int getPreferredChildWedge() { return preferredChildWedge; }
  private int preferredRootWedge;
  public int getPreferredRootWedge() { return preferredRootWedge; }
  private byte rootNodePolicy;
  public byte getRootNodePolicy() { return rootNodePolicy; }
  private boolean chainStraighteningModeEnabled;
  public boolean isChainStraighteningModeEnabled() { return chainStraighteningModeEnabled; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  private boolean fromSketchModeEnabled;
  public boolean isFromSketchModeEnabled() { return fromSketchModeEnabled; }
  private boolean integratedEdgeLabelingEnabled;
  public boolean isIntegratedEdgeLabelingEnabled() { return integratedEdgeLabelingEnabled; }
  private boolean integratedNodeLabelingEnabled;
  public boolean isIntegratedNodeLabelingEnabled() { return integratedNodeLabelingEnabled; }
  public void setAllowOverlaps(boolean a0) { this.allowOverlaps = a0; }
  public void setChainStraighteningModeEnabled(boolean a0) { this.chainStraighteningModeEnabled = a0; }
  public void setChildAlignmentPolicy(byte a0) { this.childAlignmentPolicy = a0; }
  public void setChildOrderingPolicy(byte a0) { this.childOrderingPolicy = a0; }
  public void setCompactnessFactor(double a0) { this.compactnessFactor = a0; }
  public void setComparator(java.util.Comparator a0) { this.comparator = a0; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setEdgeLabelSpacing(double a0) { this.edgeLabelSpacing = a0; }
  public void setFromSketchModeEnabled(boolean a0) { this.fromSketchModeEnabled = a0; }
  public void setIntegratedEdgeLabelingEnabled(boolean a0) { this.integratedEdgeLabelingEnabled = a0; }
  public void setIntegratedNodeLabelingEnabled(boolean a0) { this.integratedNodeLabelingEnabled = a0; }
  public void setInterleavedMode(byte a0) { this.interleavedMode = a0; }
  public void setMinimalEdgeLength(int a0) { this.minimalEdgeLength = a0; }
  public void setMinimalNodeDistance(int a0) { this.minimalNodeDistance = a0; }
  public void setNodeLabelSpacing(double a0) { this.nodeLabelSpacing = a0; }
  public void setNodeLabelingPolicy(byte a0) { this.nodeLabelingPolicy = a0; }
  public void setPreferredChildWedge(int a0) { this.preferredChildWedge = a0; }
  public void setPreferredRootWedge(int a0) { this.preferredRootWedge = a0; }
  public void setRootNodePolicy(byte a0) { this.rootNodePolicy = a0; }
  public static class NodeInfo {
    public NodeInfo() {}
    /**
     * Fixed at zero here; the library reports the angle sum computed for the node during layout.
     */
    public double getAngleSum() { return 0d; }
  }
}
