// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub of the label-dragging view mode. Every factory and query returns null, 0 or false, and
 * every hook is empty, so no label is moved. The snapping and owner-selection settings are only
 * stored.
 */
public class MoveLabelMode extends y.view.ViewMode {
  public MoveLabelMode() {}
  public MoveLabelMode(y.view.ViewContainer a0) { super(a0); }
  protected java.lang.Object createModelParameter(y.layout.EdgeLabelModel a0, y.geom.OrientedRectangle a1, y.view.EdgeRealizer a2, java.awt.event.MouseEvent a3) { return null; }
  protected java.lang.Object createModelParameter(y.layout.NodeLabelModel a0, y.geom.OrientedRectangle a1, y.view.NodeRealizer a2, java.awt.event.MouseEvent a3) { return null; }
  protected y.view.MoveLabelMode.MoveLabelHelper createMoveLabelHelper(y.view.YLabel a0) { return null; }
  protected y.view.LabelSnapContext createSnapContext() { return null; }
  protected y.layout.LabelCandidate findBestCandidate(y.geom.OrientedRectangle a0, y.base.YList a1) { return null; }
  protected byte getCandidatesType(y.layout.EdgeLabelModel a0) { return 0; }
  protected byte getCandidatesType(y.layout.NodeLabelModel a0) { return 0; }
  private int disableSnappingModifier;
  public int getDisableSnappingModifier() { return disableSnappingModifier; }
  private y.view.LabelSnapContext snapContext;
  public y.view.LabelSnapContext getSnapContext() { return snapContext; }
  protected boolean isDisableSnappingModifierPressed(java.awt.event.MouseEvent a0) { return false; }
  private boolean selectOwnerOnMoveEnabled;
  public boolean isSelectOwnerOnMoveEnabled() { return selectOwnerOnMoveEnabled; }
  private boolean snappingEnabled;
  public boolean isSnappingEnabled() { return snappingEnabled; }
  protected void selectionMovedAction(double a0, double a1, double a2, double a3) { }
  public void setDisableSnappingModifier(int a0) { this.disableSnappingModifier = a0; }
  public void setSelectOwnerOnMoveEnabled(boolean a0) { this.selectOwnerOnMoveEnabled = a0; }
  protected void setSelected(y.view.Graph2D a0, y.base.Edge a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.base.Node a1, boolean a2) { }
  public void setSnapContext(y.view.LabelSnapContext a0) { this.snapContext = a0; }
  public void setSnappingEnabled(boolean a0) { this.snappingEnabled = a0; }
  protected void updateSelectionState(y.view.Graph2D a0, y.base.Edge a1) { }
  protected void updateSelectionState(y.view.Graph2D a0, y.base.Node a1) { }
  public static class MoveLabelHelper {
    public MoveLabelHelper() {}
  }
}
