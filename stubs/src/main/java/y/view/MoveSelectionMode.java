// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub of the selection-dragging mode that only stores its settings. Nothing here moves, snaps or
 * regroups, so these flags have no effect.
 */
public class MoveSelectionMode extends y.view.ViewMode {
  public MoveSelectionMode() {}
  public MoveSelectionMode(y.view.ViewContainer a0) { super(a0); }
  private int disableSnappingModifier;
  public int getDisableSnappingModifier() { return disableSnappingModifier; }
  private byte groupBoundsPolicy;
  public byte getGroupBoundsPolicy() { return groupBoundsPolicy; }
  private y.view.MoveSnapContext snapContext;
  public y.view.MoveSnapContext getSnapContext() { return snapContext; }
  private boolean groupReassignmentEnabled;
  public boolean isGroupReassignmentEnabled() { return groupReassignmentEnabled; }
  private boolean indicatingTargetGroup;
  public boolean isIndicatingTargetGroup() { return indicatingTargetGroup; }
  private boolean removingInnerBends;
  public boolean isRemovingInnerBends() { return removingInnerBends; }
  private boolean snappingEnabled;
  public boolean isSnappingEnabled() { return snappingEnabled; }
  public void setDisableSnappingModifier(int a0) { this.disableSnappingModifier = a0; }
  public void setGroupBoundsPolicy(byte a0) { this.groupBoundsPolicy = a0; }
  public void setGroupReassignmentEnabled(boolean a0) { this.groupReassignmentEnabled = a0; }
  public void setIndicatingTargetGroup(boolean a0) { this.indicatingTargetGroup = a0; }
  public void setRemovingInnerBends(boolean a0) { this.removingInnerBends = a0; }
  public void setSnapContext(y.view.MoveSnapContext a0) { this.snapContext = a0; }
  public void setSnappingEnabled(boolean a0) { this.snappingEnabled = a0; }
}
