// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DViewActions {
  public Graph2DViewActions() {}
  /**
   * This and every other create or get method here returns null, whereas yFiles returns configured
   * action and input maps and actions. Code that uses them gets null.
   */
  public javax.swing.ActionMap createActionMap() { return null; }
  public javax.swing.InputMap createDefaultInputMap() { return null; }
  public javax.swing.InputMap createDefaultInputMap(javax.swing.ActionMap a0) { return null; }
  public javax.swing.Action getAddPredecessorsAction() { return null; }
  public javax.swing.Action getAddSuccessorsAction() { return null; }
  public javax.swing.Action getAlignHorizontallyAction() { return null; }
  public javax.swing.Action getAlignVerticallyAction() { return null; }
  public javax.swing.Action getBottomAlignAction() { return null; }
  public javax.swing.Action getCloseGroupsAction() { return null; }
  public javax.swing.Action getDeleteSelectionAction() { return null; }
  public javax.swing.Action getDistributeHorizontallyAction() { return null; }
  public javax.swing.Action getDistributeVerticallyAction() { return null; }
  public javax.swing.Action getDuplicateGraphAction() { return null; }
  public javax.swing.Action getEditLabelAction() { return null; }
  public javax.swing.Action getEditNodeAction() { return null; }
  public javax.swing.Action getFocusBottomNodeAction() { return null; }
  public javax.swing.Action getFocusLeftNodeAction() { return null; }
  public javax.swing.Action getFocusRightNodeAction() { return null; }
  public javax.swing.Action getFocusTopNodeAction() { return null; }
  public javax.swing.Action getFoldSelectionAction() { return null; }
  public javax.swing.Action getGroupSelectionAction() { return null; }
  public javax.swing.Action getLeftAlignAction() { return null; }
  public javax.swing.Action getOpenFoldersAction() { return null; }
  public javax.swing.Action getRightAlignAction() { return null; }
  public javax.swing.Action getSelectAllAction() { return null; }
  public javax.swing.Action getSelectBottomEdgeAction() { return null; }
  public javax.swing.Action getSelectLeftEdgeAction() { return null; }
  public javax.swing.Action getSelectRightEdgeAction() { return null; }
  public javax.swing.Action getSelectTopEdgeAction() { return null; }
  public javax.swing.Action getTopAlignAction() { return null; }
  public javax.swing.Action getUnfoldSelectionAction() { return null; }
  public javax.swing.Action getUngroupSelectionAction() { return null; }
  /**
   * All install overloads do nothing, so no keys are bound. yFiles registers the actions and their
   * key bindings on the view.
   */
  public void install() { }
  public void install(int a0) { }
  public void install(y.view.Graph2DView a0) { }
  public void install(y.view.Graph2DView a0, int a1) { }
  public static class AbstractGroupingAction extends javax.swing.AbstractAction {
    public AbstractGroupingAction() {}
    /**
     * The actionPerformed bodies in these nested actions are empty, so firing an action changes
     * nothing. In yFiles each action runs on the current view.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {}
    private y.view.NodeStateChangeHandler nodeStateChangeHandler;
    public y.view.NodeStateChangeHandler getNodeStateChangeHandler() { return nodeStateChangeHandler; }
    private boolean reselectNodes;
    public boolean isReselectNodes() { return reselectNodes; }
    public void setNodeStateChangeHandler(y.view.NodeStateChangeHandler a0) { this.nodeStateChangeHandler = a0; }
    public void setReselectNodes(boolean a0) { this.reselectNodes = a0; }
  }
  public static class AddPredecessorsAction extends javax.swing.AbstractAction {
    public AddPredecessorsAction() {}
    public void actionPerformed(java.awt.event.ActionEvent e) {}
  }
  public static class AddSuccessorsAction extends javax.swing.AbstractAction {
    public AddSuccessorsAction() {}
    public void actionPerformed(java.awt.event.ActionEvent e) {}
  }
  public static class CloseGroupsAction extends y.view.Graph2DViewActions.AbstractGroupingAction {
    public CloseGroupsAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    /**
     * Closing groups does nothing here, and neither do the fold, unfold, group, ungroup and
     * open-folder methods below. yFiles changes the group structure.
     */
    public void closeGroup(y.base.Node a0, y.view.Graph2D a1) { }
    public void closeGroups(y.view.Graph2DView a0) { }
    private boolean keepingSelectionState;
    public boolean isKeepingSelectionState() { return keepingSelectionState; }
    private boolean recursiveClosingEnabled;
    public boolean isRecursiveClosingEnabled() { return recursiveClosingEnabled; }
    public void setKeepingSelectionState(boolean a0) { this.keepingSelectionState = a0; }
    public void setRecursiveClosingEnabled(boolean a0) { this.recursiveClosingEnabled = a0; }
  }
  public static class DeleteSelectionAction extends javax.swing.AbstractAction {
    public DeleteSelectionAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    /**
     * Only removes the selection and repaints, ignoring the deletion mask and both keep settings
     * that yFiles honours.
     */
    public void delete(y.view.Graph2DView a0) { a0.getGraph2D().removeSelection(); a0.updateView(); }
    private int deletionMask;
    public int getDeletionMask() { return deletionMask; }
    private boolean keepingParentGroupNodeSizes;
    public boolean isKeepingParentGroupNodeSizes() { return keepingParentGroupNodeSizes; }
    private boolean keepingTableNodesOnTableContentDeletion;
    public boolean isKeepingTableNodesOnTableContentDeletion() { return keepingTableNodesOnTableContentDeletion; }
    public void setDeletionMask(int a0) { this.deletionMask = a0; }
    public void setKeepingParentGroupNodeSizes(boolean a0) { this.keepingParentGroupNodeSizes = a0; }
    public void setKeepingTableNodesOnTableContentDeletion(boolean a0) { this.keepingTableNodesOnTableContentDeletion = a0; }
  }
  public static class DuplicateAction extends javax.swing.AbstractAction {
    public DuplicateAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    /**
     * Does nothing here, whereas yFiles copies the selection.
     */
    public void duplicate(y.view.Graph2DView a0) { }
  }
  public static class EditLabelAction extends javax.swing.AbstractAction {
    public EditLabelAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    public void editLabel(y.view.Graph2DView a0) { }
  }
  public static class FoldSelectionAction extends y.view.Graph2DViewActions.AbstractGroupingAction {
    public FoldSelectionAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    public void foldSelection(y.view.Graph2DView a0) { }
    private boolean emptySelectionEnabled;
    public boolean isEmptySelectionEnabled() { return emptySelectionEnabled; }
    public void setEmptySelectionEnabled(boolean a0) { this.emptySelectionEnabled = a0; }
  }
  public static class GroupSelectionAction extends y.view.Graph2DViewActions.AbstractGroupingAction {
    public GroupSelectionAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    public void groupSelection(y.view.Graph2DView a0) { }
    private boolean emptySelectionEnabled;
    public boolean isEmptySelectionEnabled() { return emptySelectionEnabled; }
    public void setEmptySelectionEnabled(boolean a0) { this.emptySelectionEnabled = a0; }
  }
  public static class OpenFoldersAction extends y.view.Graph2DViewActions.AbstractGroupingAction {
    public OpenFoldersAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    private boolean keepingSelectionState;
    public boolean isKeepingSelectionState() { return keepingSelectionState; }
    public void openFolder(y.base.Node a0, y.view.Graph2D a1) { }
    public void openFolders(y.view.Graph2DView a0) { }
    public void setKeepingSelectionState(boolean a0) { this.keepingSelectionState = a0; }
  }
  public static class SelectAllAction extends javax.swing.AbstractAction {
    public SelectAllAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    private int emptyMask;
    public int getEmptyMask() { return emptyMask; }
    private int selectionMask;
    public int getSelectionMask() { return selectionMask; }
    private boolean mixedSelectionEnabled;
    public boolean isMixedSelectionEnabled() { return mixedSelectionEnabled; }
    /**
     * Selects every node and bend and ignores the selection mask, the empty mask and mixed
     * selection, which yFiles applies.
     */
    public void select(y.view.Graph2DView a0) { a0.getGraph2D().selectAllNodesAndBends(true); a0.updateView(); }
    public void setEmptyMask(int a0) { this.emptyMask = a0; }
    public void setMixedSelectionEnabled(boolean a0) { this.mixedSelectionEnabled = a0; }
    public void setSelectionMask(int a0) { this.selectionMask = a0; }
  }
  public static class UnfoldSelectionAction extends y.view.Graph2DViewActions.AbstractGroupingAction {
    public UnfoldSelectionAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    public void unfoldSelection(y.view.Graph2DView a0) { }
  }
  public static class UngroupSelectionAction extends y.view.Graph2DViewActions.AbstractGroupingAction {
    public UngroupSelectionAction() {}
    public void actionPerformed(java.awt.event.ActionEvent a0) { }
    public void ungroupSelection(y.view.Graph2DView a0) { }
  }
}
