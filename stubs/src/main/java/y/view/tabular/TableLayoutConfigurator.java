// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * Each prepare and restore method is empty, so no table hints reach a layout and results are never
 * written back, unlike y.*.
 */
public class TableLayoutConfigurator {
  public TableLayoutConfigurator() {}
  private double tableToTableDistance;
  public double getTableToTableDistance() { return tableToTableDistance; }
  private boolean compactionEnabled;
  public boolean isCompactionEnabled() { return compactionEnabled; }
  private boolean fromSketchModeEnabled;
  public boolean isFromSketchModeEnabled() { return fromSketchModeEnabled; }
  private boolean horizontalLayoutConfiguration;
  public boolean isHorizontalLayoutConfiguration() { return horizontalLayoutConfiguration; }
  public void prepareAll(y.view.Graph2D a0) { }
  public void prepareAutoResizeTables(y.view.Graph2D a0) { }
  public void prepareTables(y.view.Graph2D a0) { }
  public void restoreAll(y.view.Graph2D a0) { }
  public void restoreAutoResizeTables(y.view.Graph2D a0) { }
  public void restoreTables(y.view.Graph2D a0) { }
  public void setCompactionEnabled(boolean a0) { this.compactionEnabled = a0; }
  public void setFromSketchModeEnabled(boolean a0) { this.fromSketchModeEnabled = a0; }
  public void setHorizontalLayoutConfiguration(boolean a0) { this.horizontalLayoutConfiguration = a0; }
  public void setTableToTableDistance(double a0) { this.tableToTableDistance = a0; }
}
