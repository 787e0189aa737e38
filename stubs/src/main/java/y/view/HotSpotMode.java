// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class HotSpotMode extends y.view.ViewMode {
  public HotSpotMode() {}
  public HotSpotMode(y.view.ViewContainer a0) { super(a0); }
  protected boolean accept(y.view.Graph2D a0, y.base.Node a1) { return false; }
  protected void adjustPortOffsets(y.view.Graph2D a0, y.base.Node a1, double a2, double a3, double a4, double a5) { }
  protected void cancelNodeResize() { }
  protected y.view.HotSpotSnapContext createSnapContext() { return null; }
  private int cancelKeyCode;
  public int getCancelKeyCode() { return cancelKeyCode; }
  private int disableSnappingModifier;
  public int getDisableSnappingModifier() { return disableSnappingModifier; }
  private byte groupBoundsPolicy;
  public byte getGroupBoundsPolicy() { return groupBoundsPolicy; }
  private int keepNodeCenterModifierMask;
  public int getKeepNodeCenterModifierMask() { return keepNodeCenterModifierMask; }
  private byte resizePolicy;
  public byte getResizePolicy() { return resizePolicy; }
  private y.view.HotSpotSnapContext snapContext;
  public y.view.HotSpotSnapContext getSnapContext() { return snapContext; }
  /**
   * Both modifier checks always give false here, whereas yFiles tests the event against the
   * configured modifier masks.
   */
  protected boolean isDisableSnappingModifierPressed(java.awt.event.MouseEvent a0) { return false; }
  protected boolean isKeepNodeCenterModifierPressed(java.awt.event.MouseEvent a0) { return false; }
  protected boolean isOrthogonalRouting(y.base.Edge a0) { return false; }
  private boolean removingInnerBends;
  public boolean isRemovingInnerBends() { return removingInnerBends; }
  private boolean snappingEnabled;
  public boolean isSnappingEnabled() { return snappingEnabled; }
  public void setCancelKeyCode(int a0) { this.cancelKeyCode = a0; }
  public void setDisableSnappingModifier(int a0) { this.disableSnappingModifier = a0; }
  public void setGroupBoundsPolicy(byte a0) { this.groupBoundsPolicy = a0; }
  public void setKeepNodeCenterModifierMask(int a0) { this.keepNodeCenterModifierMask = a0; }
  public void setRemovingInnerBends(boolean a0) { this.removingInnerBends = a0; }
  public void setResizePolicy(byte a0) { this.resizePolicy = a0; }
  public void setSnapContext(y.view.HotSpotSnapContext a0) { this.snapContext = a0; }
  public void setSnappingEnabled(boolean a0) { this.snappingEnabled = a0; }
  /**
   * Does nothing in this stub, and cancelNodeResize is empty too, so no node is resized. yFiles
   * writes the new bounds to the realizer.
   */
  protected void updateNodeRealizerBounds(y.view.NodeRealizer a0, double a1, double a2, double a3, double a4) { }
}
