// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

public class TableLabelEditor {
  public TableLabelEditor() {}
  private boolean extendedLabelHitEnabled;
  public boolean isExtendedLabelHitEnabled() { return extendedLabelHitEnabled; }
  private boolean labelCreationEnabled;
  public boolean isLabelCreationEnabled() { return labelCreationEnabled; }
  public boolean isValidStartPosition(double a0, double a1) { return false; }
  public void mouse2DEventHappened(y.view.Mouse2DEvent a0) { }
  public void setExtendedLabelHitEnabled(boolean a0) { this.extendedLabelHitEnabled = a0; }
  public void setLabelCreationEnabled(boolean a0) { this.labelCreationEnabled = a0; }
  public boolean startsEditing(y.view.Mouse2DEvent a0) { return false; }
}
