// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * The setters only store values that nothing here reads, and no table layout is kept. Callers that
 * chain from getTable will get a NullPointerException.
 */
public class TableGroupNodeRealizer extends y.view.hierarchy.GenericGroupNodeRealizer {
  public TableGroupNodeRealizer() {}
  public void configureColumnLabel(y.view.NodeLabel a0, y.view.tabular.TableGroupNodeRealizer.Column a1, boolean a2, double a3) { }
  public void configureRowLabel(y.view.NodeLabel a0, y.view.tabular.TableGroupNodeRealizer.Row a1, boolean a2, double a3) { }
  private y.geom.YInsets defaultColumnInsets;
  public y.geom.YInsets getDefaultColumnInsets() { return defaultColumnInsets; }
  private double defaultColumnWidth;
  public double getDefaultColumnWidth() { return defaultColumnWidth; }
  private double defaultMinimumColumnWidth;
  public double getDefaultMinimumColumnWidth() { return defaultMinimumColumnWidth; }
  private double defaultMinimumRowHeight;
  public double getDefaultMinimumRowHeight() { return defaultMinimumRowHeight; }
  private double defaultRowHeight;
  public double getDefaultRowHeight() { return defaultRowHeight; }
  private y.geom.YInsets defaultRowInsets;
  public y.geom.YInsets getDefaultRowInsets() { return defaultRowInsets; }
  /**
   * This always gives null, unlike y.*, where every table group realizer owns a table.
   */
  public y.view.tabular.TableGroupNodeRealizer.Table getTable() { return null; }
  private boolean autoResizeTable;
  public boolean isAutoResizeTable() { return autoResizeTable; }
  public void setAutoResizeTable(boolean a0) { this.autoResizeTable = a0; }
  public void setDefaultColumnInsets(y.geom.YInsets a0) { this.defaultColumnInsets = a0; }
  public void setDefaultColumnWidth(double a0) { this.defaultColumnWidth = a0; }
  public void setDefaultMinimumColumnWidth(double a0) { this.defaultMinimumColumnWidth = a0; }
  public void setDefaultMinimumRowHeight(double a0) { this.defaultMinimumRowHeight = a0; }
  public void setDefaultRowHeight(double a0) { this.defaultRowHeight = a0; }
  public void setDefaultRowInsets(y.geom.YInsets a0) { this.defaultRowInsets = a0; }
  /**
   * This is empty, so bounds never follow the rows and columns, unlike y.*, which recomputes them.
   */
  public void updateTableBounds() { }
  public static class Column {
    public Column() {}
    /**
     * This returns null and adds nothing, unlike y.*, which creates the nested column and returns
     * it.
     */
    public y.view.tabular.TableGroupNodeRealizer.Column addColumn() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Column addColumn(int a0) { return null; }
    public java.awt.geom.Rectangle2D calculateBounds() { return null; }
    /**
     * The count is fixed at 0 whatever was added.
     */
    public int columnCount() { return 0; }
    public y.view.tabular.TableGroupNodeRealizer.Column getColumn(int a0) { return null; }
    public java.util.List getColumns() { return null; }
    private int index;
    public int getIndex() { return index; }
    private y.geom.YInsets insets;
    public y.geom.YInsets getInsets() { return insets; }
    private double minimumWidth;
    public double getMinimumWidth() { return minimumWidth; }
    public y.base.NodeList getNodes() { return null; }
    private y.view.tabular.TableGroupNodeRealizer.ColumnContainer parent;
    public y.view.tabular.TableGroupNodeRealizer.ColumnContainer getParent() { return parent; }
    private double width;
    public double getWidth() { return width; }
    private boolean selected;
    public boolean isSelected() { return selected; }
    public void remove() { }
    public void setIndex(int a0) { this.index = a0; }
    public void setInsets(y.geom.YInsets a0) { this.insets = a0; }
    public void setMinimumWidth(double a0) { this.minimumWidth = a0; }
    public void setParent(y.view.tabular.TableGroupNodeRealizer.ColumnContainer a0) { this.parent = a0; }
    public void setSelected(boolean a0) { this.selected = a0; }
    public void setWidth(double a0) { this.width = a0; }
  }
  public static class ColumnContainer {
    public ColumnContainer() {}
    public y.view.tabular.TableGroupNodeRealizer.Column addColumn() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Column addColumn(int a0) { return null; }
    public int columnCount() { return 0; }
    public y.view.tabular.TableGroupNodeRealizer.Column getColumn(int a0) { return null; }
    public java.util.List getColumns() { return null; }
  }
  public static class ColumnNodeLabelModel {
    public ColumnNodeLabelModel() {}
    public java.lang.Object getDefaultParameter() { return null; }
  }
  public static class Row {
    public Row() {}
    /**
     * This returns null and adds nothing, unlike y.*, which creates the nested row and returns it.
     */
    public y.view.tabular.TableGroupNodeRealizer.Row addRow() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row addRow(int a0) { return null; }
    public java.awt.geom.Rectangle2D calculateBounds() { return null; }
    private double height;
    public double getHeight() { return height; }
    private int index;
    public int getIndex() { return index; }
    private y.geom.YInsets insets;
    public y.geom.YInsets getInsets() { return insets; }
    private double minimumHeight;
    public double getMinimumHeight() { return minimumHeight; }
    public y.base.NodeList getNodes() { return null; }
    private y.view.tabular.TableGroupNodeRealizer.RowContainer parent;
    public y.view.tabular.TableGroupNodeRealizer.RowContainer getParent() { return parent; }
    public y.view.tabular.TableGroupNodeRealizer.Row getRow(int a0) { return null; }
    public java.util.List getRows() { return null; }
    private boolean selected;
    public boolean isSelected() { return selected; }
    public void remove() { }
    public int rowCount() { return 0; }
    public void setHeight(double a0) { this.height = a0; }
    public void setIndex(int a0) { this.index = a0; }
    public void setInsets(y.geom.YInsets a0) { this.insets = a0; }
    public void setMinimumHeight(double a0) { this.minimumHeight = a0; }
    public void setParent(y.view.tabular.TableGroupNodeRealizer.RowContainer a0) { this.parent = a0; }
    public void setSelected(boolean a0) { this.selected = a0; }
  }
  public static class RowContainer {
    public RowContainer() {}
    public y.view.tabular.TableGroupNodeRealizer.Row addRow() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row addRow(int a0) { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row getRow(int a0) { return null; }
    public java.util.List getRows() { return null; }
    public int rowCount() { return 0; }
  }
  public static class RowNodeLabelModel {
    public RowNodeLabelModel() {}
    public java.lang.Object getDefaultParameter() { return null; }
  }
  /**
   * The insets are the only state kept. Every lookup, add and move method gives null, 0 or
   * nothing.
   */
  public static class Table {
    public Table() {}
    /**
     * This returns null, unlike y.*, which appends a column and returns it.
     */
    public y.view.tabular.TableGroupNodeRealizer.Column addColumn() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Column addColumn(int a0) { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row addRow() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row addRow(int a0) { return null; }
    /**
     * This always gives null, even for a point inside a column. y.* returns the column found
     * there.
     */
    public y.view.tabular.TableGroupNodeRealizer.Column columnAt(double a0, double a1) { return null; }
    public int columnCount() { return 0; }
    public y.view.tabular.TableGroupNodeRealizer.Column getColumn(int a0) { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Column getColumn(y.base.Node a0) { return null; }
    public java.util.List getColumns() { return null; }
    private y.geom.YInsets insets;
    public y.geom.YInsets getInsets() { return insets; }
    /**
     * This always gives null, unlike y.*, where the owning realizer is returned.
     */
    public y.view.tabular.TableGroupNodeRealizer getRealizer() { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row getRow(int a0) { return null; }
    public y.view.tabular.TableGroupNodeRealizer.Row getRow(y.base.Node a0) { return null; }
    public java.util.List getRows() { return null; }
    /**
     * This is empty, so the node stays in its old column, unlike y.*, which moves it.
     */
    public void moveToColumn(y.base.Node a0, y.view.tabular.TableGroupNodeRealizer.Column a1) { }
    public void moveToRow(y.base.Node a0, y.view.tabular.TableGroupNodeRealizer.Row a1) { }
    public y.view.tabular.TableGroupNodeRealizer.Row rowAt(double a0, double a1) { return null; }
    public int rowCount() { return 0; }
    public java.util.Collection selectedColumns() { return null; }
    public java.util.Collection selectedRows() { return null; }
    public void setInsets(y.geom.YInsets a0) { this.insets = a0; }
  }
}
