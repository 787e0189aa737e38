// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.grid;

public class PartitionGrid {
  public PartitionGrid() {}
  /**
   * Null here, with nothing stored; the library appends a new column and returns it, as addRow
   * does for rows.
   */
  public y.layout.grid.ColumnDescriptor addColumn() { return null; }
  public y.layout.grid.RowDescriptor addRow() { return null; }
  /**
   * Null here, as are all cell-id factories; the library returns the matching cell id.
   */
  public y.layout.grid.PartitionCellId createCellId(int a0, int a1) { return null; }
  public y.layout.grid.PartitionCellId createCellId(y.layout.grid.RowDescriptor a0, y.layout.grid.ColumnDescriptor a1) { return null; }
  public y.layout.grid.PartitionCellId createCellSpanId(int a0, int a1, int a2, int a3) { return null; }
  public y.layout.grid.PartitionCellId createCellSpanId(java.util.Collection a0, java.util.Collection a1) { return null; }
  public y.layout.grid.PartitionCellId createCellSpanId(y.layout.grid.RowDescriptor a0, y.layout.grid.ColumnDescriptor a1, y.layout.grid.RowDescriptor a2, y.layout.grid.ColumnDescriptor a3) { return null; }
  public y.layout.grid.PartitionCellId createColumnSpanId(int a0) { return null; }
  public y.layout.grid.PartitionCellId createRowSpanId(int a0) { return null; }
  public void finalizeOrientationChange(y.layout.OrientationLayouter a0, y.layout.OrientationLayouter.Transformer a1) { }
  public y.layout.grid.ColumnDescriptor getColumn(int a0) { return null; }
  public y.base.YList getColumns() { return null; }
  public y.layout.grid.RowDescriptor getRow(int a0) { return null; }
  public y.base.YList getRows() { return null; }
  private boolean columnOrderOptimizationEnabled;
  public boolean isColumnOrderOptimizationEnabled() { return columnOrderOptimizationEnabled; }
  private boolean rowOrderOptimizationEnabled;
  public boolean isRowOrderOptimizationEnabled() { return rowOrderOptimizationEnabled; }
  public void optimizeColumnOrder(y.base.Graph a0) { }
  public void optimizeRowOrder(y.base.Graph a0) { }
  public void prepareOrientationChange(y.layout.OrientationLayouter a0, y.layout.OrientationLayouter.Transformer a1) { }
  public void setColumnOrderOptimizationEnabled(boolean a0) { this.columnOrderOptimizationEnabled = a0; }
  public void setRowOrderOptimizationEnabled(boolean a0) { this.rowOrderOptimizationEnabled = a0; }
}
