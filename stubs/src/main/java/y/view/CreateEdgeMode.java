// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class CreateEdgeMode extends y.view.ViewMode {
  public CreateEdgeMode() {}
  public CreateEdgeMode(y.view.ViewContainer a0) { super(a0); }
  /**
   * Every accept method returns false here, whereas yFiles accepts nodes, ports and bends by
   * default.
   */
  protected boolean acceptBend(y.base.Node a0, y.base.Node a1, double a2, double a3) { return false; }
  protected boolean acceptSourceNode(y.base.Node a0, double a1, double a2) { return false; }
  protected boolean acceptSourceNodePort(y.base.Node a0, y.view.NodePort a1, double a2, double a3) { return false; }
  protected boolean acceptTargetNode(y.base.Node a0, double a1, double a2) { return false; }
  protected boolean acceptTargetNodePort(y.base.Node a0, y.view.NodePort a1, double a2, double a3) { return false; }
  protected void addBend(y.view.EdgeRealizer a0, double a1, double a2) { }
  public void allowBendCreation(boolean a0) { }
  public void allowSelfloopCreation(boolean a0) { }
  protected void cancelEdgeCreation() { }
  protected y.view.EdgeRealizer createDummyEdgeRealizer() { return null; }
  protected y.view.NodeRealizer createDummySourceNodeRealizer(y.view.NodeRealizer a0) { return null; }
  protected y.view.NodeRealizer createDummyTargetNodeRealizer(double a0, double a1) { return null; }
  /**
   * Returns null without adding anything to the graph, whereas yFiles creates the edge between the
   * two nodes with the given realizer.
   */
  protected y.base.Edge createEdge(y.view.Graph2D a0, y.base.Node a1, y.base.Node a2, y.view.EdgeRealizer a3) { return null; }
  protected y.view.HitInfo createLabelHitInfo(double a0, double a1) { return null; }
  protected y.view.MoveSnapContext createSnapContext() { return null; }
  protected y.view.HitInfo createTargetNodeHitInfo(double a0, double a1) { return null; }
  /**
   * Always null here, whereas yFiles returns the node found at the given point.
   */
  protected y.base.Node determineHitNode(y.view.Graph2D a0, double a1, double a2) { return null; }
  public boolean doAllowBendCreation() { return false; }
  public boolean doAllowSelfloopCreation() { return false; }
  protected void drawTargetNodeIndicator(java.awt.Graphics2D a0, y.view.NodeRealizer a1) { }
  protected void drawTargetPortIndicator(java.awt.Graphics2D a0, y.view.NodePort a1) { }
  protected void edgeCreated(y.base.Edge a0) { }
  protected void edgeMoved(double a0, double a1) { }
  private int cancelKeyCode;
  public int getCancelKeyCode() { return cancelKeyCode; }
  private int disableSnappingModifier;
  public int getDisableSnappingModifier() { return disableSnappingModifier; }
  protected y.view.EdgeRealizer getDummyEdgeRealizer() { return null; }
  protected y.view.NodeRealizer getDummySourceNodeRealizer() { return null; }
  protected y.view.NodeRealizer getDummyTargetNodeRealizer() { return null; }
  private int groupBorderWidth;
  public int getGroupBorderWidth() { return groupBorderWidth; }
  private y.view.MoveSnapContext snapContext;
  public y.view.MoveSnapContext getSnapContext() { return snapContext; }
  private double snapToOrthogonalSegmentsDistance;
  public double getSnapToOrthogonalSegmentsDistance() { return snapToOrthogonalSegmentsDistance; }
  protected y.base.Node getSourceNode(double a0, double a1) { return null; }
  protected y.view.NodePort getSourceNodePort(y.base.Node a0, double a1, double a2) { return null; }
  protected y.geom.YPoint getSourcePortOffset(boolean a0, y.base.Node a1, double a2, double a3) { return null; }
  protected y.base.Node getTargetNode(double a0, double a1) { return null; }
  protected java.awt.geom.Rectangle2D getTargetNodeIndicatorBounds(y.view.NodeRealizer a0) { return null; }
  protected y.view.NodePort getTargetNodePort(y.base.Node a0, double a1, double a2) { return null; }
  protected y.geom.YPoint getTargetPortOffset(boolean a0, y.base.Node a1, double a2, double a3) { return null; }
  protected y.geom.YPoint getTargetPortOffset(y.base.Edge a0, boolean a1, y.base.Node a2, double a3, double a4, boolean a5, double a6, double a7) { return null; }
  private boolean connectOnGroupNodeLabelEnabled;
  public boolean isConnectOnGroupNodeLabelEnabled() { return connectOnGroupNodeLabelEnabled; }
  protected boolean isDisableSnappingModifierPressed(java.awt.event.MouseEvent a0) { return false; }
  private boolean earlyEdgeCancelingEnabled;
  public boolean isEarlyEdgeCancelingEnabled() { return earlyEdgeCancelingEnabled; }
  protected boolean isFirstSegmentVertical(int a0, int a1, y.base.Node a2) { return false; }
  private boolean fuzzyTargetPortDetermination;
  public boolean isFuzzyTargetPortDetermination() { return fuzzyTargetPortDetermination; }
  private boolean indicatingTargetNode;
  public boolean isIndicatingTargetNode() { return indicatingTargetNode; }
  private boolean nodePortAware;
  public boolean isNodePortAware() { return nodePortAware; }
  private boolean orthogonalEdgeCreation;
  public boolean isOrthogonalEdgeCreation() { return orthogonalEdgeCreation; }
  private boolean removingInnerBends;
  public boolean isRemovingInnerBends() { return removingInnerBends; }
  private boolean snappingOrthogonalSegments;
  public boolean isSnappingOrthogonalSegments() { return snappingOrthogonalSegments; }
  private boolean usingNodeCenterSnapping;
  public boolean isUsingNodeCenterSnapping() { return usingNodeCenterSnapping; }
  protected void removeBend(y.view.EdgeRealizer a0, int a1) { }
  /**
   * The setters only store their values and nothing in this class reads them, unlike yFiles, where
   * these settings steer snapping, port choice, group borders and orthogonal edge creation.
   */
  public void setCancelKeyCode(int a0) { this.cancelKeyCode = a0; }
  public void setConnectOnGroupNodeLabelEnabled(boolean a0) { this.connectOnGroupNodeLabelEnabled = a0; }
  public void setDisableSnappingModifier(int a0) { this.disableSnappingModifier = a0; }
  public void setEarlyEdgeCancelingEnabled(boolean a0) { this.earlyEdgeCancelingEnabled = a0; }
  public void setFuzzyTargetPortDetermination(boolean a0) { this.fuzzyTargetPortDetermination = a0; }
  public void setGroupBorderWidth(int a0) { this.groupBorderWidth = a0; }
  public void setIndicatingTargetNode(boolean a0) { this.indicatingTargetNode = a0; }
  public void setNodePortAware(boolean a0) { this.nodePortAware = a0; }
  public void setOrthogonalEdgeCreation(boolean a0) { this.orthogonalEdgeCreation = a0; }
  public void setRemovingInnerBends(boolean a0) { this.removingInnerBends = a0; }
  public void setSnapContext(y.view.MoveSnapContext a0) { this.snapContext = a0; }
  public void setSnapToOrthogonalSegmentsDistance(double a0) { this.snapToOrthogonalSegmentsDistance = a0; }
  public void setSnappingOrthogonalSegments(boolean a0) { this.snappingOrthogonalSegments = a0; }
  public void setUsingNodeCenterSnapping(boolean a0) { this.usingNodeCenterSnapping = a0; }
  protected void sourceNodeDeclined(y.base.Node a0, double a1, double a2) { }
  protected void sourceNodePortDeclined(y.base.Node a0, y.view.NodePort a1, double a2, double a3) { }
  protected void targetNodeDeclined(y.base.Node a0, double a1, double a2) { }
  protected void targetNodePortDeclined(y.base.Node a0, y.view.NodePort a1, double a2, double a3) { }
}
