// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * startsEditing and isValidStartPosition always give false and mouse events are ignored, so no row
 * or column is ever resized, unlike y.*.
 */
public class TableSizeEditor {
  public TableSizeEditor() {}
  public java.awt.Cursor getCursor(y.view.Mouse2DEvent a0) { return null; }
  private double epsilon;
  public double getEpsilon() { return epsilon; }
  private byte resizePolicy;
  public byte getResizePolicy() { return resizePolicy; }
  private y.view.tabular.TableSupport tableSupport;
  public y.view.tabular.TableSupport getTableSupport() { return tableSupport; }
  private boolean tableResizeDrawableEnabled;
  public boolean isTableResizeDrawableEnabled() { return tableResizeDrawableEnabled; }
  public boolean isValidStartPosition(double a0, double a1) { return false; }
  public void mouse2DEventHappened(y.view.Mouse2DEvent a0) { }
  public void setEpsilon(double a0) { this.epsilon = a0; }
  public void setResizePolicy(byte a0) { this.resizePolicy = a0; }
  public void setTableResizeDrawableEnabled(boolean a0) { this.tableResizeDrawableEnabled = a0; }
  public void setTableSupport(y.view.tabular.TableSupport a0) { this.tableSupport = a0; }
  public boolean startsEditing(y.view.Mouse2DEvent a0) { return false; }
  public void stopEditing() { }
}
