// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class CellEditorMode extends y.view.ViewMode {
  public CellEditorMode() {}
  public CellEditorMode(y.base.DataProvider a0, y.base.DataMap a1) {}
  public CellEditorMode(y.view.ViewContainer a0) { super(a0); }
  protected void cancelCellEditing() { }
  protected void cellEditingCanceled() { }
  protected void cellEditingStopped() { }
  /**
   * editNode returns false and opens no editor here, whereas yFiles starts in-place editing of the
   * node.
   */
  protected boolean editNode(y.base.Node a0, java.util.EventObject a1) { return false; }
  protected y.base.Node getEditingNode() { return null; }
  protected y.view.NodeCellEditor getEditor() { return null; }
  protected y.view.NodeCellEditor getNodeCellEditor(y.base.Node a0) { return null; }
  protected java.lang.Object getUserObject(y.base.Node a0) { return null; }
  protected void installEditor(javax.swing.JComponent a0, y.view.NodeRealizer a1) { }
  protected boolean isCellEditing() { return false; }
  protected boolean isNodeEditable(y.base.Node a0) { return false; }
  protected void removeEditor() { }
  protected void setChild(y.view.ViewMode a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) { }
  protected void setUserObject(y.base.Node a0, java.lang.Object a1) { }
  protected boolean shouldStartCellEditing(java.awt.event.MouseEvent a0) { return false; }
  protected void startCellEditing(y.view.NodeRealizer a0, y.view.NodeCellEditor a1) { }
  protected boolean stopCellEditing() { return false; }
}
