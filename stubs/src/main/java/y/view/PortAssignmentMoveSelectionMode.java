// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub of the selection-move mode with port-constraint handling. Drawables, constraints and node
 * and bend lists come back null, bend tests return false and hooks are empty, so nothing moves.
 * Settings are only stored.
 */
public class PortAssignmentMoveSelectionMode extends y.view.ViewMode {
  public PortAssignmentMoveSelectionMode() {}
  /**
   * Stores neither map, so getSpc and getTpc stay null until their setters are called.
   */
  public PortAssignmentMoveSelectionMode(y.base.DataMap a0, y.base.DataMap a1) {}
  public PortAssignmentMoveSelectionMode(y.view.ViewContainer a0) { super(a0); }
  /**
   * Passes the view on but, like the two-map constructor, drops both maps.
   */
  public PortAssignmentMoveSelectionMode(y.view.ViewContainer a0, y.base.DataMap a1, y.base.DataMap a2) { super(a0); }
  protected y.view.HitInfo createDropTargetHitInfo(double a0, double a1) { return null; }
  protected y.view.Drawable createHintDrawable(y.view.Bend a0) { return null; }
  protected y.view.Drawable createPortConstraintDrawable(y.layout.PortConstraint a0, y.base.Node a1, y.base.Edge a2, boolean a3, boolean a4) { return null; }
  protected y.view.MoveSnapContext createSnapContext() { return null; }
  protected void destroyDrawable(y.view.Drawable a0) { }
  protected void drawTargetNodeIndicator(java.awt.Graphics2D a0, y.view.NodeRealizer a1) { }
  protected void findAdditionalElements(y.base.NodeList a0, y.base.NodeList a1, y.view.BendList a2) { }
  protected void findAdditionalElements(y.base.NodeList a0, y.view.BendList a1) { }
  protected y.view.BendList getBendsToBeMoved() { return null; }
  private int disableSnappingModifier;
  public int getDisableSnappingModifier() { return disableSnappingModifier; }
  private byte groupBoundsPolicy;
  public byte getGroupBoundsPolicy() { return groupBoundsPolicy; }
  protected java.lang.Object getGroupingDropTarget(double a0, double a1) { return null; }
  protected y.view.hierarchy.HierarchyManager getHierarchyManager() { return null; }
  private float maxDistance;
  public float getMaxDistance() { return maxDistance; }
  protected y.base.NodeList getNodesToBeMoved() { return null; }
  protected y.layout.PortConstraint getPortConstraint(y.view.Bend a0, boolean a1) { return null; }
  private y.view.MoveSnapContext snapContext;
  public y.view.MoveSnapContext getSnapContext() { return snapContext; }
  private y.base.DataMap spc;
  public y.base.DataMap getSpc() { return spc; }
  protected java.awt.geom.Rectangle2D getTargetNodeIndicatorBounds(y.view.NodeRealizer a0) { return null; }
  private y.base.DataMap tpc;
  public y.base.DataMap getTpc() { return tpc; }
  protected y.layout.PortConstraint[] getValidPortConstraints(y.base.Edge a0, boolean a1) { return null; }
  private boolean directedArrows;
  public boolean isDirectedArrows() { return directedArrows; }
  protected boolean isDisableSnappingModifierPressed(java.awt.event.MouseEvent a0) { return false; }
  private boolean groupReassignmentEnabled;
  public boolean isGroupReassignmentEnabled() { return groupReassignmentEnabled; }
  private boolean indicatingTargetGroup;
  public boolean isIndicatingTargetGroup() { return indicatingTargetGroup; }
  protected boolean isOrthogonalRouting(y.base.Edge a0) { return false; }
  protected boolean isPortReassignmentAllowed(y.base.Edge a0, boolean a1) { return false; }
  private boolean removingInnerBends;
  public boolean isRemovingInnerBends() { return removingInnerBends; }
  private boolean snappingEnabled;
  public boolean isSnappingEnabled() { return snappingEnabled; }
  protected boolean isSourceBend(y.view.Bend a0) { return false; }
  protected boolean isTargetBend(y.view.Bend a0) { return false; }
  protected void portConstraintsUpdated(y.base.Edge a0) { }
  protected void selectionMoveStarted(double a0, double a1) { }
  protected void selectionMovedAction(double a0, double a1, double a2, double a3) { }
  protected void selectionOnMove(double a0, double a1, double a2, double a3) { }
  public void setDirectedArrows(boolean a0) { this.directedArrows = a0; }
  public void setDisableSnappingModifier(int a0) { this.disableSnappingModifier = a0; }
  public void setGroupBoundsPolicy(byte a0) { this.groupBoundsPolicy = a0; }
  public void setGroupReassignmentEnabled(boolean a0) { this.groupReassignmentEnabled = a0; }
  public void setIndicatingTargetGroup(boolean a0) { this.indicatingTargetGroup = a0; }
  public void setMaxDistance(float a0) { this.maxDistance = a0; }
  public void setRemovingInnerBends(boolean a0) { this.removingInnerBends = a0; }
  public void setSnapContext(y.view.MoveSnapContext a0) { this.snapContext = a0; }
  public void setSnappingEnabled(boolean a0) { this.snappingEnabled = a0; }
  public void setSpc(y.base.DataMap a0) { this.spc = a0; }
  public void setTpc(y.base.DataMap a0) { this.tpc = a0; }
  protected y.view.Drawable updateDrawable(y.view.Drawable a0, y.view.Bend a1) { return null; }
}
