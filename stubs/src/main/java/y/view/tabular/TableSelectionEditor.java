// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * startsEditing and isValidStartPosition always give false and both event handlers are empty, so
 * rows and columns are never selected, unlike y.*, which selects them on click.
 */
public class TableSelectionEditor {
  public TableSelectionEditor() {}
  private byte selectionPolicy;
  public byte getSelectionPolicy() { return selectionPolicy; }
  private boolean cyclicSelectionEnabled;
  public boolean isCyclicSelectionEnabled() { return cyclicSelectionEnabled; }
  private boolean extendedSelectionHitEnabled;
  public boolean isExtendedSelectionHitEnabled() { return extendedSelectionHitEnabled; }
  private boolean mixedSelectionEnabled;
  public boolean isMixedSelectionEnabled() { return mixedSelectionEnabled; }
  private boolean unselectOnTableBorderEnabled;
  public boolean isUnselectOnTableBorderEnabled() { return unselectOnTableBorderEnabled; }
  public boolean isValidStartPosition(double a0, double a1) { return false; }
  public void mouse2DEventHappened(y.view.Mouse2DEvent a0) { }
  public void onGraph2DSelectionEvent(y.view.Graph2DSelectionEvent a0) { }
  public void setCyclicSelectionEnabled(boolean a0) { this.cyclicSelectionEnabled = a0; }
  public void setExtendedSelectionHitEnabled(boolean a0) { this.extendedSelectionHitEnabled = a0; }
  public void setMixedSelectionEnabled(boolean a0) { this.mixedSelectionEnabled = a0; }
  public void setSelectionPolicy(byte a0) { this.selectionPolicy = a0; }
  public void setUnselectOnTableBorderEnabled(boolean a0) { this.unselectOnTableBorderEnabled = a0; }
  public boolean startsEditing(y.view.Mouse2DEvent a0) { return false; }
}
