// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

/**
 * Keeps three settings in plain fields behind getters and setters; getGroupingDropTarget ignores
 * its coordinates and returns null.
 */
public class PortAssignmentMoveSelectionMode extends ViewMode {
  private byte myGroupBoundsPolicy;
  public byte getGroupBoundsPolicy() { return myGroupBoundsPolicy; }
  public Object getGroupingDropTarget(double x, double y) { return null; }
  private boolean myGroupReassignmentEnabled;
  public boolean isGroupReassignmentEnabled() { return myGroupReassignmentEnabled; }
  private boolean myIndicatingTargetGroup;
  public boolean isIndicatingTargetGroup() { return myIndicatingTargetGroup; }
  public void setGroupBoundsPolicy(byte newPolicy) { myGroupBoundsPolicy = newPolicy; }
  public void setGroupReassignmentEnabled(boolean groupReassignmentEnabled) { myGroupReassignmentEnabled = groupReassignmentEnabled; }
  public void setIndicatingTargetGroup(boolean indicatingTargetGroup) { myIndicatingTargetGroup = indicatingTargetGroup; }
  public interface PortAssignmentMoveSelectionModePeer {
  }
}
