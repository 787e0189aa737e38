// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * All five drag callbacks are empty and the class implements no DropTargetListener, so a drop adds
 * no row, unlike y.* where a drop inserts a row into the table.
 */
public class RowDropTargetListener {
  public RowDropTargetListener() {}
  public void dragEnter(java.awt.dnd.DropTargetDragEvent a0) { }
  public void dragExit(java.awt.dnd.DropTargetEvent a0) { }
  public void dragOver(java.awt.dnd.DropTargetDragEvent a0) { }
  public void drop(java.awt.dnd.DropTargetDropEvent a0) { }
  public void dropActionChanged(java.awt.dnd.DropTargetDragEvent a0) { }
  private double defaultHeight;
  public double getDefaultHeight() { return defaultHeight; }
  private y.geom.YInsets defaultInsets;
  public y.geom.YInsets getDefaultInsets() { return defaultInsets; }
  private double defaultMinimumHeight;
  public double getDefaultMinimumHeight() { return defaultMinimumHeight; }
  private double drawableWidth;
  public double getDrawableWidth() { return drawableWidth; }
  private int maxLevel;
  public int getMaxLevel() { return maxLevel; }
  private y.view.tabular.TableSupport tableSupport;
  public y.view.tabular.TableSupport getTableSupport() { return tableSupport; }
  private boolean usingTableDefaults;
  public boolean isUsingTableDefaults() { return usingTableDefaults; }
  public void setDefaultHeight(double a0) { this.defaultHeight = a0; }
  public void setDefaultInsets(y.geom.YInsets a0) { this.defaultInsets = a0; }
  public void setDefaultMinimumHeight(double a0) { this.defaultMinimumHeight = a0; }
  public void setDrawableWidth(double a0) { this.drawableWidth = a0; }
  public void setMaxLevel(int a0) { this.maxLevel = a0; }
  public void setTableSupport(y.view.tabular.TableSupport a0) { this.tableSupport = a0; }
  public void setUsingTableDefaults(boolean a0) { this.usingTableDefaults = a0; }
}
