// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub popup mode. Every popup getter returns null and the show, selection and action hooks are
 * empty, so no context menu appears. The two flags are only stored.
 */
public class PopupMode extends y.view.ViewMode {
  public PopupMode() {}
  public PopupMode(y.view.ViewContainer a0) { super(a0); }
  protected void adjustSelectionState(y.view.HitInfo a0, double a1, double a2, int a3) { }
  public javax.swing.JPopupMenu getBendPopup(y.view.Bend a0) { return null; }
  public javax.swing.JPopupMenu getEdgeLabelPopup(y.view.EdgeLabel a0) { return null; }
  public javax.swing.JPopupMenu getEdgePopup(y.base.Edge a0) { return null; }
  public javax.swing.JPopupMenu getNodeLabelPopup(y.view.NodeLabel a0) { return null; }
  public javax.swing.JPopupMenu getNodePopup(y.base.Node a0) { return null; }
  public javax.swing.JPopupMenu getNodePortPopup(y.view.NodePort a0) { return null; }
  public javax.swing.JPopupMenu getPaperPopup(double a0, double a1) { return null; }
  protected javax.swing.JPopupMenu getPopup(y.view.HitInfo a0, double a1, double a2, int a3) { return null; }
  protected int getPopupType(y.view.HitInfo a0, double a1, double a2) { return 0; }
  private boolean selectSubject;
  public boolean getSelectSubject() { return selectSubject; }
  public javax.swing.JPopupMenu getSelectionPopup(double a0, double a1) { return null; }
  protected boolean isSelectionEmpty(y.view.Graph2D a0) { return false; }
  private boolean singleNodeSelectionModeEnabled;
  public boolean isSingleNodeSelectionModeEnabled() { return singleNodeSelectionModeEnabled; }
  public void setSelectSubject(boolean a0) { this.selectSubject = a0; }
  protected void setSelected(y.view.Graph2D a0, y.base.Edge a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.base.Node a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.Bend a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.NodePort a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.YLabel a1, boolean a2) { }
  public void setSingleNodeSelectionModeEnabled(boolean a0) { this.singleNodeSelectionModeEnabled = a0; }
  protected void showPopup(javax.swing.JPopupMenu a0, double a1, double a2) { }
  protected void startAction(double a0, double a1) { }
  protected void unselectAll(y.view.Graph2D a0) { }
}
