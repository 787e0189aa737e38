// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class EditMode extends y.view.ViewMode {
  private boolean allowBendCreation = true, allowEdgeCreation = true, allowLabelSelection = true, allowMouseInput = true, allowMoveLabels = true, allowMovePorts = true, allowMoveSelection = true, allowMoving = true, allowMovingWithPopup = true, allowNodeCreation = true, allowNodeEditing = true, allowResizeNodes = true;
  public EditMode() {}
  public EditMode(y.view.ViewContainer a0) { super(a0); }
  public void allowBendCreation(boolean a0) { this.allowBendCreation = a0; }
  public void allowEdgeCreation(boolean a0) { this.allowEdgeCreation = a0; }
  public void allowLabelSelection(boolean a0) { this.allowLabelSelection = a0; }
  public void allowMouseInput(boolean a0) { this.allowMouseInput = a0; }
  public void allowMoveLabels(boolean a0) { this.allowMoveLabels = a0; }
  public void allowMovePorts(boolean a0) { this.allowMovePorts = a0; }
  public void allowMoveSelection(boolean a0) { this.allowMoveSelection = a0; }
  public void allowMoving(boolean a0) { this.allowMoving = a0; }
  public void allowMovingWithPopup(boolean a0) { this.allowMovingWithPopup = a0; }
  public void allowNodeCreation(boolean a0) { this.allowNodeCreation = a0; }
  public void allowNodeEditing(boolean a0) { this.allowNodeEditing = a0; }
  public void allowResizeNodes(boolean a0) { this.allowResizeNodes = a0; }
  /**
   * The argument is ignored and doAssignNodeLabel always gives false in this stub, whereas the
   * library's EditMode records the flag and uses it to decide whether new nodes get a label.
   */
  public void assignNodeLabel(boolean a0) { }
  protected void beforeSelectionCycling(y.base.YCursor a0) { }
  protected void bendClicked(y.view.Graph2D a0, y.view.Bend a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void bendCreated(y.view.Graph2D a0, y.base.Edge a1, y.view.Bend a2, double a3, double a4) { }
  protected void bendDragged(y.view.Graph2D a0, y.view.Bend a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void configureNode(y.view.Graph2D a0, y.base.Node a1) { }
  protected y.view.Bend createBend(y.view.Graph2D a0, y.base.Edge a1, double a2, double a3) { return null; }
  protected y.view.ViewMode createCreateEdgeMode() { return null; }
  protected y.view.HitInfo createCyclicHitInfo(double a0, double a1) { return null; }
  protected y.view.ViewMode createEditNodeMode() { return null; }
  protected y.view.ViewMode createHotSpotMode() { return null; }
  protected y.view.HitInfo createLabelHitInfo(double a0, double a1) { return null; }
  protected y.view.MouseInputMode createMouseInputMode() { return null; }
  protected y.view.ViewMode createMoveLabelMode() { return null; }
  protected y.view.ViewMode createMoveNodePortMode() { return null; }
  protected y.view.ViewMode createMovePortMode() { return null; }
  protected y.view.ViewMode createMoveSelectionMode() { return null; }
  protected y.view.ViewMode createMoveViewPortMode() { return null; }
  /**
   * Both createNode overloads return null and add nothing to the graph in this stub, while the
   * library's EditMode creates a node at the given coordinates in the given Graph2D.
   */
  protected y.base.Node createNode(y.view.Graph2D a0, double a1, double a2) { return null; }
  protected y.base.Node createNode(y.view.Graph2D a0, double a1, double a2, y.base.Node a3) { return null; }
  protected y.view.ViewMode createOrthogonalMoveBendsMode() { return null; }
  protected y.view.ViewMode createPopupMode() { return null; }
  protected y.view.ViewMode createSelectionBoxMode() { return null; }
  public boolean doAllowBendCreation() { return allowBendCreation; }
  public boolean doAllowEdgeCreation() { return allowEdgeCreation; }
  public boolean doAllowLabelSelection() { return allowLabelSelection; }
  public boolean doAllowMouseInput() { return allowMouseInput; }
  public boolean doAllowMoveLabels() { return allowMoveLabels; }
  public boolean doAllowMovePorts() { return allowMovePorts; }
  public boolean doAllowMoveSelection() { return allowMoveSelection; }
  public boolean doAllowMoving() { return allowMoving; }
  public boolean doAllowMovingWithPopup() { return allowMovingWithPopup; }
  public boolean doAllowNodeCreation() { return allowNodeCreation; }
  public boolean doAllowNodeEditing() { return allowNodeEditing; }
  public boolean doAllowResizeNodes() { return allowResizeNodes; }
  public boolean doAssignNodeLabel() { return false; }
  public boolean doShowEdgeTips() { return false; }
  public boolean doShowNodeTips() { return false; }
  protected void edgeClicked(y.view.Graph2D a0, y.base.Edge a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void edgeDragged(y.view.Graph2D a0, y.base.Edge a1, boolean a2, double a3, double a4, boolean a5) { }
  protected boolean editNode(y.base.Node a0, java.util.EventObject a1) { return false; }
  private y.view.ViewMode createEdgeMode;
  /**
   * No create...Mode factory is ever called here, and each one returns null anyway, so this getter
   * and the other child-mode getters give null until their setter is called; the library's
   * EditMode builds these child modes itself.
   */
  public y.view.ViewMode getCreateEdgeMode() { return createEdgeMode; }
  private int cyclicSelectionModifierMask;
  public int getCyclicSelectionModifierMask() { return cyclicSelectionModifierMask; }
  private java.awt.Cursor defaultCursor;
  public java.awt.Cursor getDefaultCursor() { return defaultCursor; }
  protected java.lang.String getEdgeTip(y.base.Edge a0) { return null; }
  private y.view.ViewMode editNodeMode;
  public y.view.ViewMode getEditNodeMode() { return editNodeMode; }
  private int groupBorderWidth;
  public int getGroupBorderWidth() { return groupBorderWidth; }
  private y.view.ViewMode hotSpotMode;
  public y.view.ViewMode getHotSpotMode() { return hotSpotMode; }
  private y.view.MouseInputMode mouseInputMode;
  public y.view.MouseInputMode getMouseInputMode() { return mouseInputMode; }
  private y.view.ViewMode moveLabelMode;
  public y.view.ViewMode getMoveLabelMode() { return moveLabelMode; }
  private y.view.ViewMode moveNodePortMode;
  public y.view.ViewMode getMoveNodePortMode() { return moveNodePortMode; }
  private y.view.ViewMode movePortMode;
  public y.view.ViewMode getMovePortMode() { return movePortMode; }
  private y.view.ViewMode moveSelectionMode;
  public y.view.ViewMode getMoveSelectionMode() { return moveSelectionMode; }
  private y.view.ViewMode moveViewPortMode;
  public y.view.ViewMode getMoveViewPortMode() { return moveViewPortMode; }
  protected java.lang.String getNodeTip(y.base.Node a0) { return null; }
  private y.view.ViewMode orthogonalMoveBendsMode;
  public y.view.ViewMode getOrthogonalMoveBendsMode() { return orthogonalMoveBendsMode; }
  private y.view.ViewMode popupMode;
  public y.view.ViewMode getPopupMode() { return popupMode; }
  private y.view.ViewMode selectionBoxMode;
  public y.view.ViewMode getSelectionBoxMode() { return selectionBoxMode; }
  protected void groupNodeClicked(y.base.Node a0) { }
  protected void hotSpotDragged(y.view.Graph2D a0, double a1, double a2, boolean a3) { }
  private boolean adjustScrollBarPolicy;
  public boolean isAdjustScrollBarPolicy() { return adjustScrollBarPolicy; }
  private boolean childNodeCreationEnabled;
  public boolean isChildNodeCreationEnabled() { return childNodeCreationEnabled; }
  protected boolean isCreateEdgeGesture(java.awt.event.MouseEvent a0, java.awt.event.MouseEvent a1) { return false; }
  private boolean createEdgeOnGroupNodeLabelEnabled;
  public boolean isCreateEdgeOnGroupNodeLabelEnabled() { return createEdgeOnGroupNodeLabelEnabled; }
  private boolean cyclicSelectionEnabled;
  public boolean isCyclicSelectionEnabled() { return cyclicSelectionEnabled; }
  protected boolean isCyclicSelectionModifierPressed() { return false; }
  protected boolean isEditNodeGesture(y.base.Node a0, java.awt.event.MouseEvent a1, java.awt.event.MouseEvent a2, java.awt.event.MouseEvent a3) { return false; }
  protected boolean isGroupNodeBorderHit(y.view.Graph2D a0, y.base.Node a1, double a2, double a3, boolean a4) { return false; }
  private boolean mixedSelectionEnabled;
  public boolean isMixedSelectionEnabled() { return mixedSelectionEnabled; }
  private boolean orthogonalEdgeRouting;
  public boolean isOrthogonalEdgeRouting() { return orthogonalEdgeRouting; }
  protected boolean isOrthogonalRouting(y.base.Edge a0) { return false; }
  private boolean selectOnGroupNodeLabelEnabled;
  public boolean isSelectOnGroupNodeLabelEnabled() { return selectOnGroupNodeLabelEnabled; }
  /**
   * In this stub, every isSelected overload and isSelectionEmpty always give false, and the
   * setSelected and unselect... helpers do nothing; the library's versions read and change the
   * selection held by the given Graph2D.
   */
  protected boolean isSelected(y.view.Graph2D a0, y.base.Edge a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.base.Node a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.view.Bend a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.view.NodePort a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.view.YLabel a1) { return false; }
  protected boolean isSelectionEmpty(y.view.Graph2D a0) { return false; }
  protected void labelClicked(y.view.Graph2D a0, y.view.YLabel a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void labelClicked(y.view.YLabel a0) { }
  protected void labelDragged(y.view.Graph2D a0, y.view.EdgeLabel a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void labelDragged(y.view.Graph2D a0, y.view.NodeLabel a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void nodeClicked(y.base.Node a0) { }
  protected void nodeClicked(y.view.Graph2D a0, y.base.Node a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void nodeCreated(y.base.Node a0) { }
  protected void nodeDragged(y.view.Graph2D a0, y.base.Node a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void nodePortClicked(y.view.Graph2D a0, y.view.NodePort a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void nodePortDragged(y.view.Graph2D a0, y.view.NodePort a1, boolean a2, double a3, double a4, boolean a5) { }
  protected void paperClicked(y.view.Graph2D a0, double a1, double a2, boolean a3) { }
  protected void paperDragged(y.view.Graph2D a0, double a1, double a2, boolean a3) { }
  protected void portDragged(y.view.Graph2D a0, y.view.Port a1, double a2, double a3, boolean a4) { }
  protected void prepareView(y.view.Graph2DView a0) { }
  public void setAdjustScrollBarPolicy(boolean a0) { this.adjustScrollBarPolicy = a0; }
  public void setChildNodeCreationEnabled(boolean a0) { this.childNodeCreationEnabled = a0; }
  public void setCreateEdgeMode(y.view.ViewMode a0) { this.createEdgeMode = a0; }
  public void setCreateEdgeOnGroupNodeLabelEnabled(boolean a0) { this.createEdgeOnGroupNodeLabelEnabled = a0; }
  public void setCyclicSelectionEnabled(boolean a0) { this.cyclicSelectionEnabled = a0; }
  public void setCyclicSelectionModifierMask(int a0) { this.cyclicSelectionModifierMask = a0; }
  public void setDefaultCursor(java.awt.Cursor a0) { this.defaultCursor = a0; }
  public void setEditNodeMode(y.view.ViewMode a0) { this.editNodeMode = a0; }
  public void setGroupBorderWidth(int a0) { this.groupBorderWidth = a0; }
  public void setHotSpotMode(y.view.ViewMode a0) { this.hotSpotMode = a0; }
  public void setMixedSelectionEnabled(boolean a0) { this.mixedSelectionEnabled = a0; }
  public void setMouseInputMode(y.view.MouseInputMode a0) { this.mouseInputMode = a0; }
  public void setMoveLabelMode(y.view.ViewMode a0) { this.moveLabelMode = a0; }
  public void setMoveNodePortMode(y.view.ViewMode a0) { this.moveNodePortMode = a0; }
  public void setMovePortMode(y.view.ViewMode a0) { this.movePortMode = a0; }
  public void setMoveSelectionMode(y.view.ViewMode a0) { this.moveSelectionMode = a0; }
  public void setMoveViewPortMode(y.view.ViewMode a0) { this.moveViewPortMode = a0; }
  public void setOrthogonalEdgeRouting(boolean a0) { this.orthogonalEdgeRouting = a0; }
  public void setOrthogonalMoveBendsMode(y.view.ViewMode a0) { this.orthogonalMoveBendsMode = a0; }
  public void setPopupMode(y.view.ViewMode a0) { this.popupMode = a0; }
  public void setSelectOnGroupNodeLabelEnabled(boolean a0) { this.selectOnGroupNodeLabelEnabled = a0; }
  protected void setSelected(y.view.Graph2D a0, y.base.Edge a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.base.Node a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.Bend a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.NodePort a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.YLabel a1, boolean a2) { }
  public void setSelectionBoxMode(y.view.ViewMode a0) { this.selectionBoxMode = a0; }
  /**
   * The argument is ignored in this stub, unlike the library, where it switches snapping on or off
   * while items are moved.
   */
  public void setSnappingEnabled(boolean a0) { }
  /**
   * Both tip switches ignore their argument and doShowEdgeTips and doShowNodeTips stay false in
   * this stub, while the library stores the flag and shows tooltips when it is set.
   */
  public void showEdgeTips(boolean a0) { }
  public void showNodeTips(boolean a0) { }
  public boolean startEditor(y.view.MouseInputEditor a0) { return false; }
  protected void unselectAll(y.view.Graph2D a0) { }
  protected void unselectBends(y.view.Graph2D a0) { }
  protected void unselectNodes(y.view.Graph2D a0) { }
}
