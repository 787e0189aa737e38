// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class MouseInputMode extends y.view.ViewMode {
  public MouseInputMode() {}
  public MouseInputMode(y.view.ViewContainer a0) { super(a0); }
  /**
   * Ignores the provider, so no editor is ever found or started in this stub. The library keeps
   * its providers and hands mouse events to the editor they return.
   */
  public void addMouseInputEditorProvider(y.view.MouseInputEditorProvider a0) { }
  protected void editingStopped() { }
  public y.view.MouseInputEditor findMouseInputEditor(y.view.Graph2DView a0, double a1, double a2, y.view.HitInfo a3) { return null; }
  public y.view.MouseInputEditor getCurrentEditor() { return null; }
  protected void grabFocus() { }
  private boolean drawableSearchingEnabled;
  public boolean isDrawableSearchingEnabled() { return drawableSearchingEnabled; }
  private boolean edgeSearchingEnabled;
  public boolean isEdgeSearchingEnabled() { return edgeSearchingEnabled; }
  private boolean nodeSearchingEnabled;
  public boolean isNodeSearchingEnabled() { return nodeSearchingEnabled; }
  private boolean reactivateParentOnEditingStopped;
  public boolean isReactivateParentOnEditingStopped() { return reactivateParentOnEditingStopped; }
  public void removeMouseInputEditorProvider(y.view.MouseInputEditorProvider a0) { }
  public void setDrawableSearchingEnabled(boolean a0) { this.drawableSearchingEnabled = a0; }
  public void setEdgeSearchingEnabled(boolean a0) { this.edgeSearchingEnabled = a0; }
  public void setNodeSearchingEnabled(boolean a0) { this.nodeSearchingEnabled = a0; }
  public void setReactivateParentOnEditingStopped(boolean a0) { this.reactivateParentOnEditingStopped = a0; }
  public boolean startEditor(y.view.MouseInputEditor a0) { return false; }
  public void stopEditing() { }
}
