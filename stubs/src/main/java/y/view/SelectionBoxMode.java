// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Each isSelected and belongsToSelection gives false, and the type queries give 0. setSelected,
 * unselectAll, selectTypes and selectionBoxAction do nothing, whereas the library mode reads and
 * changes the graph's selection. Only the two enable flags are kept.
 */
public class SelectionBoxMode extends y.view.ViewMode {
  public SelectionBoxMode() {}
  public SelectionBoxMode(y.view.ViewContainer a0) { super(a0); }
  protected int adjustTypes(int a0) { return 0; }
  protected boolean belongsToSelection(y.base.Edge a0, java.awt.geom.Rectangle2D a1) { return false; }
  protected boolean belongsToSelection(y.base.Node a0, java.awt.geom.Rectangle2D a1) { return false; }
  protected boolean belongsToSelection(y.view.Bend a0, java.awt.geom.Rectangle2D a1) { return false; }
  protected boolean belongsToSelection(y.view.NodePort a0, java.awt.geom.Rectangle2D a1) { return false; }
  protected boolean belongsToSelection(y.view.YLabel a0, java.awt.geom.Rectangle2D a1) { return false; }
  protected int getSelectedEdgeTypes(y.view.Graph2D a0, y.base.Edge a1) { return 0; }
  protected int getSelectedNodeTypes(y.view.Graph2D a0, y.base.Node a1) { return 0; }
  protected int getSelectedTypes(y.view.Graph2D a0) { return 0; }
  private boolean extendedTypeSelectionEnabled;
  public boolean isExtendedTypeSelectionEnabled() { return extendedTypeSelectionEnabled; }
  private boolean mixedSelectionEnabled;
  public boolean isMixedSelectionEnabled() { return mixedSelectionEnabled; }
  protected boolean isSelected(y.view.Graph2D a0, y.base.Edge a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.base.Node a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.view.Bend a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.view.NodePort a1) { return false; }
  protected boolean isSelected(y.view.Graph2D a0, y.view.YLabel a1) { return false; }
  protected void selectEdgeTypes(y.view.Graph2D a0, y.base.Edge a1, int a2, java.awt.Rectangle a3, boolean a4) { }
  protected void selectNodeTypes(y.view.Graph2D a0, y.base.Node a1, int a2, java.awt.Rectangle a3, boolean a4) { }
  protected void selectTypes(y.view.Graph2D a0, int a1, java.awt.Rectangle a2, boolean a3) { }
  protected void selectionBoxAction(java.awt.Rectangle a0, boolean a1) { }
  protected void selectionBoxAction(java.awt.geom.Rectangle2D.Double a0, boolean a1) { }
  public void setExtendedTypeSelectionEnabled(boolean a0) { this.extendedTypeSelectionEnabled = a0; }
  public void setMixedSelectionEnabled(boolean a0) { this.mixedSelectionEnabled = a0; }
  protected void setSelected(y.view.Graph2D a0, y.base.Edge a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.base.Node a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.Bend a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.NodePort a1, boolean a2) { }
  protected void setSelected(y.view.Graph2D a0, y.view.YLabel a1, boolean a2) { }
  protected void unselectAll(y.view.Graph2D a0) { }
  protected java.awt.geom.Rectangle2D.Double updateDoubleSelectionBox(double a0, double a1) { return null; }
}
