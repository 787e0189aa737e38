// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * startsEditing and isValidStartPosition always give false and mouse events are ignored, so no row
 * or column is ever reordered, unlike y.*.
 */
public class TableOrderEditor {
  public TableOrderEditor() {}
  public java.awt.Cursor getCursor(y.view.Mouse2DEvent a0) { return null; }
  private int maxColumnLevel;
  public int getMaxColumnLevel() { return maxColumnLevel; }
  private int maxRowLevel;
  public int getMaxRowLevel() { return maxRowLevel; }
  private byte movePolicy;
  public byte getMovePolicy() { return movePolicy; }
  private y.view.tabular.TableSupport tableSupport;
  public y.view.tabular.TableSupport getTableSupport() { return tableSupport; }
  private boolean extendedMovementHitEnabled;
  public boolean isExtendedMovementHitEnabled() { return extendedMovementHitEnabled; }
  public boolean isValidStartPosition(double a0, double a1) { return false; }
  public void mouse2DEventHappened(y.view.Mouse2DEvent a0) { }
  public void setExtendedMovementHitEnabled(boolean a0) { this.extendedMovementHitEnabled = a0; }
  public void setMaxColumnLevel(int a0) { this.maxColumnLevel = a0; }
  public void setMaxRowLevel(int a0) { this.maxRowLevel = a0; }
  public void setMovePolicy(byte a0) { this.movePolicy = a0; }
  public void setTableSupport(y.view.tabular.TableSupport a0) { this.tableSupport = a0; }
  public boolean startsEditing(y.view.Mouse2DEvent a0) { return false; }
  public void stopEditing() { }
}
