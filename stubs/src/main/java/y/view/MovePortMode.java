// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub of the mode for dragging edge end ports. The candidate, hit-test, cursor and dummy-realizer
 * methods return null or false, and the drawing and move hooks are empty, so a drag changes
 * nothing. Every flag and the snap context are only stored.
 */
public class MovePortMode extends y.view.ViewMode {
  public MovePortMode() {}
  public MovePortMode(y.view.ViewContainer a0) { super(a0); }
  protected y.geom.YPoint adjustCoordinates(double a0, double a1, boolean a2, boolean a3) { return null; }
  protected y.view.EdgeRealizer createDummyEdgeRealizer(y.view.EdgeRealizer a0) { return null; }
  protected y.view.NodeRealizer createDummySourceNodeRealizer(y.view.NodeRealizer a0) { return null; }
  protected y.view.NodeRealizer createDummyTargetNodeRealizer(double a0, double a1) { return null; }
  protected y.view.HitInfo createHitNodeHitInfo(double a0, double a1) { return null; }
  protected void drawPortCandidate(java.awt.Graphics2D a0, y.geom.YPoint a1, y.base.Node a2, y.base.Edge a3) { }
  protected void drawPortCandidate(java.awt.Graphics2D a0, y.geom.YPoint a1, y.base.Node a2, y.base.Edge a3, boolean a4, boolean a5) { }
  protected void drawTargetNodeIndicator(java.awt.Graphics2D a0, y.view.NodeRealizer a1) { }
  protected void edgeChanged(y.base.Edge a0) { }
  /**
   * Returns null here, where the real mode gives a cursor object.
   */
  public java.awt.Cursor getDefaultCursor() { return null; }
  private int disableSnappingModifier;
  public int getDisableSnappingModifier() { return disableSnappingModifier; }
  protected y.base.YList getGeometricPortCandidates(y.base.Node a0, y.base.Edge a1) { return null; }
  protected y.base.Node getHitNode(double a0, double a1) { return null; }
  public java.awt.Cursor getMovePortCursor() { return null; }
  /**
   * Returns null rather than a list, so a caller that iterates the result needs a null check.
   */
  protected y.base.YList getPortCandidates(y.base.Node a0, y.base.Edge a1, double a2) { return null; }
  private y.view.MoveSnapContext snapContext;
  public y.view.MoveSnapContext getSnapContext() { return snapContext; }
  private boolean changeEdgeEnabled;
  public boolean isChangeEdgeEnabled() { return changeEdgeEnabled; }
  protected boolean isDisableSnappingModifierPressed(java.awt.event.MouseEvent a0) { return false; }
  private boolean indicatingTargetNode;
  public boolean isIndicatingTargetNode() { return indicatingTargetNode; }
  private boolean invertedSnappingBehavior;
  public boolean isInvertedSnappingBehavior() { return invertedSnappingBehavior; }
  protected boolean isOrthogonalRouting(y.base.Edge a0) { return false; }
  private boolean portSnappingEnabled;
  public boolean isPortSnappingEnabled() { return portSnappingEnabled; }
  private boolean segmentSnappingEnabled;
  public boolean isSegmentSnappingEnabled() { return segmentSnappingEnabled; }
  private boolean snappingOrthogonalSegments;
  public boolean isSnappingOrthogonalSegments() { return snappingOrthogonalSegments; }
  private boolean snappingToNodeBorder;
  public boolean isSnappingToNodeBorder() { return snappingToNodeBorder; }
  private boolean usingEdgeDistanceSnapLines;
  public boolean isUsingEdgeDistanceSnapLines() { return usingEdgeDistanceSnapLines; }
  private boolean usingNodePortCandidates;
  public boolean isUsingNodePortCandidates() { return usingNodePortCandidates; }
  private boolean usingRealizerPortCandidates;
  public boolean isUsingRealizerPortCandidates() { return usingRealizerPortCandidates; }
  protected void portMoved(y.view.Port a0, double a1, double a2) { }
  protected void portWillBeMoved(y.view.Port a0) { }
  public void setChangeEdgeEnabled(boolean a0) { this.changeEdgeEnabled = a0; }
  public void setDisableSnappingModifier(int a0) { this.disableSnappingModifier = a0; }
  public void setIndicatingTargetNode(boolean a0) { this.indicatingTargetNode = a0; }
  public void setInvertedSnappingBehavior(boolean a0) { this.invertedSnappingBehavior = a0; }
  public void setPortSnappingEnabled(boolean a0) { this.portSnappingEnabled = a0; }
  public void setSegmentSnappingEnabled(boolean a0) { this.segmentSnappingEnabled = a0; }
  public void setSnapContext(y.view.MoveSnapContext a0) { this.snapContext = a0; }
  public void setSnappingOrthogonalSegments(boolean a0) { this.snappingOrthogonalSegments = a0; }
  public void setSnappingToNodeBorder(boolean a0) { this.snappingToNodeBorder = a0; }
  public void setUsingEdgeDistanceSnapLines(boolean a0) { this.usingEdgeDistanceSnapLines = a0; }
  public void setUsingNodePortCandidates(boolean a0) { this.usingNodePortCandidates = a0; }
  public void setUsingRealizerPortCandidates(boolean a0) { this.usingRealizerPortCandidates = a0; }
  protected void updatePortPosition(double a0, double a1) { }
}
