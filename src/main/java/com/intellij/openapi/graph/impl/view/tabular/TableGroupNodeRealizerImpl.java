/*
 * Adapts a y.view.tabular.TableGroupNodeRealizer and its nested table, row, column, container and
 * label-model types to the com.intellij.openapi.graph.view.tabular interfaces. Every method
 * forwards to the one final _delegee held by its class. Arguments of API types go through
 * GraphBase.unwrap with the matching y class first. Returned y objects go through GraphBase.wrap
 * with the API interface class and are then cast. Primitive, AWT, stream and collection values
 * pass unchanged, so the lists from getColumns and getRows and the collections from selectedRows
 * and selectedColumns are the delegate's own.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.view.hierarchy.GenericGroupNodeRealizerImpl;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;

public class TableGroupNodeRealizerImpl extends GenericGroupNodeRealizerImpl implements TableGroupNodeRealizer
{
  /**
   * Typed reference to the wrapped realizer; it is final and set only in the constructor, so an
   * adapter cannot be moved to another realizer after creation.
   */
  private final y.view.tabular.TableGroupNodeRealizer _delegee;

  /**
   * The delegate also goes to the GenericGroupNodeRealizerImpl constructor, so inherited
   * group-node methods and the table methods below work on the same y.view.tabular object.
   */
  public TableGroupNodeRealizerImpl(y.view.tabular.TableGroupNodeRealizer delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public boolean isAutoResizeTable() {
    return _delegee.isAutoResizeTable();
  }

  public void setAutoResizeTable(boolean autoResizeTable) {
    _delegee.setAutoResizeTable(autoResizeTable);
  }

  public void updateTableBounds() {
    _delegee.updateTableBounds();
  }

  /**
   * The argument is unwrapped to a y.view.NodeRealizer before the delegate copies it, and the copy
   * is wrapped back with NodeRealizer.class; the cast relies on wrap returning an object of that
   * interface.
   */
  public NodeRealizer createCopy(NodeRealizer nodeRealizer) {
    return (NodeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  /**
   * A wrap call runs on every invocation; the result is cast to the nested Table type that comes
   * from the implemented interface.
   */
  public Table getTable() {
    return (Table) GraphBase.wrap(_delegee.getTable(), Table.class);
  }

  public double getDefaultColumnWidth() {
    return _delegee.getDefaultColumnWidth();
  }

  public void setDefaultColumnWidth(double v) {
    _delegee.setDefaultColumnWidth(v);
  }

  public double getDefaultMinimumColumnWidth() {
    return _delegee.getDefaultMinimumColumnWidth();
  }

  public void setDefaultMinimumColumnWidth(double v) {
    _delegee.setDefaultMinimumColumnWidth(v);
  }

  /**
   * Insets are converted in both directions: this getter wraps the returned y.geom.YInsets, and
   * the setter below unwraps its argument, so callers only handle the API YInsets type.
   */
  public YInsets getDefaultColumnInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getDefaultColumnInsets(), YInsets.class);
  }

  public void setDefaultColumnInsets(YInsets yInsets) {
    _delegee.setDefaultColumnInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
  }

  public double getDefaultRowHeight() {
    return _delegee.getDefaultRowHeight();
  }

  public void setDefaultRowHeight(double v) {
    _delegee.setDefaultRowHeight(v);
  }

  public double getDefaultMinimumRowHeight() {
    return _delegee.getDefaultMinimumRowHeight();
  }

  public void setDefaultMinimumRowHeight(double v) {
    _delegee.setDefaultMinimumRowHeight(v);
  }

  public YInsets getDefaultRowInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getDefaultRowInsets(), YInsets.class);
  }

  public void setDefaultRowInsets(YInsets yInsets) {
    _delegee.setDefaultRowInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
  }

  /**
   * Label and column are unwrapped to their y.view types; bLeft and gap are forwarded as given, in
   * the same positions as in the delegate's signature.
   */
  public void configureColumnLabel(NodeLabel label, Column column, boolean bLeft, double gap) {
    _delegee.configureColumnLabel((y.view.NodeLabel) GraphBase.unwrap(label, y.view.NodeLabel.class),
                                  (y.view.tabular.TableGroupNodeRealizer.Column) GraphBase.unwrap(column, y.view.tabular.TableGroupNodeRealizer.Column.class),
                                  bLeft, gap);
  }

  /**
   * Row counterpart of configureColumnLabel: label and row are unwrapped, while bTop and gap are
   * forwarded unchanged.
   */
  public void configureRowLabel(NodeLabel label, Row row, boolean bTop, double gap) {
    _delegee.configureRowLabel((y.view.NodeLabel) GraphBase.unwrap(label, y.view.NodeLabel.class),
                               (y.view.tabular.TableGroupNodeRealizer.Row) GraphBase.unwrap(row, y.view.tabular.TableGroupNodeRealizer.Row.class),
                               bTop, gap);
  }

  /**
   * The stream is handed straight to the delegate and this adapter adds no data of its own, so
   * read must get exactly what the delegate's write produced.
   */
  public void read(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    _delegee.read(objectInputStream);
  }

  public void write(ObjectOutputStream objectOutputStream) throws IOException {
    _delegee.write(objectOutputStream);
  }

  /**
   * Size and frame changes go to the table realizer's delegate; the four setFrame doubles keep
   * their order, and the Rectangle2D overload passes the AWT rectangle without conversion.
   */
  public void setSize(double v, double v1) {
    _delegee.setSize(v, v1);
  }

  public void setFrame(double v, double v1, double v2, double v3) {
    _delegee.setFrame(v, v1, v2, v3);
  }

  public void setFrame(Rectangle2D rectangle2D) {
    _delegee.setFrame(rectangle2D);
  }

  /**
   * Adapter for the row label model that holds only its delegate, which is also given to
   * GraphBase.
   */
  public static class RowNodeLabelModelImpl extends GraphBase implements RowNodeLabelModel
  {
    private final y.view.tabular.TableGroupNodeRealizer.RowNodeLabelModel _delegee;

    public RowNodeLabelModelImpl(y.view.tabular.TableGroupNodeRealizer.RowNodeLabelModel delegee) {
      super(delegee);
      _delegee = delegee;
    }

    /**
     * The target class is Object, so the caller gets whatever GraphBase.wrap yields for Object,
     * and the cast performs no check.
     */
    public Object getDefaultParameter() {
      return (Object) GraphBase.wrap(_delegee.getDefaultParameter(), Object.class);
    }
  }

  /**
   * Column counterpart of RowNodeLabelModelImpl, with the same Object-typed wrapping of the
   * default parameter.
   */
  public static class ColumnNodeLabelModelImpl extends GraphBase implements ColumnNodeLabelModel
  {
    private final y.view.tabular.TableGroupNodeRealizer.ColumnNodeLabelModel _delegee;

    public ColumnNodeLabelModelImpl(y.view.tabular.TableGroupNodeRealizer.ColumnNodeLabelModel delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public Object getDefaultParameter() {
      return (Object) GraphBase.wrap(_delegee.getDefaultParameter(), Object.class);
    }
  }

  /**
   * Single results from addColumn and getColumn are wrapped as Column, while the count and the
   * list are returned as the delegate gives them.
   */
  public static class ColumnContainerImpl extends GraphBase implements ColumnContainer
  {
    private final y.view.tabular.TableGroupNodeRealizer.ColumnContainer _delegee;

    public ColumnContainerImpl(y.view.tabular.TableGroupNodeRealizer.ColumnContainer delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public Column addColumn() {
      return (Column) GraphBase.wrap(_delegee.addColumn(), Column.class);
    }

    public Column addColumn(int col) {
      return (Column) GraphBase.wrap(_delegee.addColumn(col), Column.class);
    }

    public Column getColumn(int col) {
      return (Column) GraphBase.wrap(_delegee.getColumn(col), Column.class);
    }

    public int columnCount() {
      return _delegee.columnCount();
    }

    /**
     * The delegate's list is returned as is; unlike getColumn, its elements are not passed through
     * GraphBase.wrap here.
     */
    public List getColumns() {
      return _delegee.getColumns();
    }
  }

  /**
   * Row counterpart of ColumnContainerImpl; getRows likewise returns the delegate's list without
   * wrapping its elements.
   */
  public static class RowContainerImpl extends GraphBase implements RowContainer
  {
    private final y.view.tabular.TableGroupNodeRealizer.RowContainer _delegee;

    public RowContainerImpl(y.view.tabular.TableGroupNodeRealizer.RowContainer delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public Row addRow() {
      return (Row) GraphBase.wrap(_delegee.addRow(), Row.class);
    }

    public Row addRow(int row) {
      return (Row) GraphBase.wrap(_delegee.addRow(row), Row.class);
    }

    public Row getRow(int row) {
      return (Row) GraphBase.wrap(_delegee.getRow(row), Row.class);
    }

    public int rowCount() {
      return _delegee.rowCount();
    }

    public List getRows() {
      return _delegee.getRows();
    }
  }

  /**
   * Besides its own size, index and selection calls, a column offers the container calls, so child
   * columns can be added to it through addColumn; getParent and setParent convert the enclosing
   * container in each direction.
   */
  public static class ColumnImpl extends GraphBase implements Column
  {
    private final y.view.tabular.TableGroupNodeRealizer.Column _delegee;

    public ColumnImpl(y.view.tabular.TableGroupNodeRealizer.Column delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public Column addColumn() {
      return (Column) GraphBase.wrap(_delegee.addColumn(), Column.class);
    }

    public Column addColumn(int col) {
      return (Column) GraphBase.wrap(_delegee.addColumn(col), Column.class);
    }

    public Column getColumn(int col) {
      return (Column) GraphBase.wrap(_delegee.getColumn(col), Column.class);
    }

    public int columnCount() {
      return _delegee.columnCount();
    }

    public List getColumns() {
      return _delegee.getColumns();
    }

    public ColumnContainer getParent() {
      return (ColumnContainer) GraphBase.wrap(_delegee.getParent(), ColumnContainer.class);
    }

    public void setParent(ColumnContainer columnContainer) {
      _delegee.setParent((y.view.tabular.TableGroupNodeRealizer.ColumnContainer) GraphBase.unwrap(columnContainer, y.view.tabular.TableGroupNodeRealizer.ColumnContainer.class));
    }

    /**
     * The index is a plain int forwarded in both directions, and this adapter performs no range
     * check.
     */
    public int getIndex() {
      return _delegee.getIndex();
    }

    public void setIndex(int i) {
      _delegee.setIndex(i);
    }

    public void remove() {
      _delegee.remove();
    }

    /**
     * The node list is wrapped as NodeList on every call.
     */
    public NodeList getNodes() {
      return (NodeList) GraphBase.wrap(_delegee.getNodes(), NodeList.class);
    }

    public boolean isSelected() {
      return _delegee.isSelected();
    }

    public void setSelected(boolean b) {
      _delegee.setSelected(b);
    }

    public void setMinimumWidth(double v) {
      _delegee.setMinimumWidth(v);
    }

    public double getMinimumWidth() {
      return _delegee.getMinimumWidth();
    }

    public void setWidth(double v) {
      _delegee.setWidth(v);
    }

    public double getWidth() {
      return _delegee.getWidth();
    }

    /**
     * Bounds come back as the delegate's Rectangle2D without conversion because it is already an
     * AWT type.
     */
    public Rectangle2D calculateBounds() {
      return _delegee.calculateBounds();
    }

    public void setInsets(YInsets yInsets) {
      _delegee.setInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
    }

    public YInsets getInsets() {
      return (YInsets) GraphBase.wrap(_delegee.getInsets(), YInsets.class);
    }
  }

  /**
   * Row adapter that mirrors ColumnImpl, with height in place of width and RowContainer as the
   * parent type.
   */
  public static class RowImpl extends GraphBase implements Row
  {
    private final y.view.tabular.TableGroupNodeRealizer.Row _delegee;

    public RowImpl(y.view.tabular.TableGroupNodeRealizer.Row delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public Row addRow() {
      return (Row) GraphBase.wrap(_delegee.addRow(), Row.class);
    }

    public Row addRow(int row) {
      return (Row) GraphBase.wrap(_delegee.addRow(row), Row.class);
    }

    public Row getRow(int row) {
      return (Row) GraphBase.wrap(_delegee.getRow(row), Row.class);
    }

    public int rowCount() {
      return _delegee.rowCount();
    }

    public List getRows() {
      return _delegee.getRows();
    }

    public RowContainer getParent() {
      return (RowContainer) GraphBase.wrap(_delegee.getParent(), RowContainer.class);
    }

    public void setParent(RowContainer rowContainer) {
      _delegee.setParent((y.view.tabular.TableGroupNodeRealizer.RowContainer) GraphBase.unwrap(rowContainer, y.view.tabular.TableGroupNodeRealizer.RowContainer.class));
    }

    public int getIndex() {
      return _delegee.getIndex();
    }

    public void setIndex(int i) {
      _delegee.setIndex(i);
    }

    public void remove() {
      _delegee.remove();
    }

    public NodeList getNodes() {
      return (NodeList) GraphBase.wrap(_delegee.getNodes(), NodeList.class);
    }

    public boolean isSelected() {
      return _delegee.isSelected();
    }

    public void setSelected(boolean b) {
      _delegee.setSelected(b);
    }

    public void setMinimumHeight(double v) {
      _delegee.setMinimumHeight(v);
    }

    public double getMinimumHeight() {
      return _delegee.getMinimumHeight();
    }

    public void setHeight(double v) {
      _delegee.setHeight(v);
    }

    public double getHeight() {
      return _delegee.getHeight();
    }

    public Rectangle2D calculateBounds() {
      return _delegee.calculateBounds();
    }

    public void setInsets(YInsets yInsets) {
      _delegee.setInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
    }

    public YInsets getInsets() {
      return (YInsets) GraphBase.wrap(_delegee.getInsets(), YInsets.class);
    }
  }

  /**
   * Table adapter that combines the row and column container calls with lookups by point and by
   * node, plus the moves and selection queries.
   */
  public static class TableImpl extends GraphBase implements Table
  {
    private final y.view.tabular.TableGroupNodeRealizer.Table _delegee;

    public TableImpl(y.view.tabular.TableGroupNodeRealizer.Table delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public Row addRow() {
      return (Row) GraphBase.wrap(_delegee.addRow(), Row.class);
    }

    public Row addRow(int row) {
      return (Row) GraphBase.wrap(_delegee.addRow(row), Row.class);
    }

    public Row getRow(int row) {
      return (Row) GraphBase.wrap(_delegee.getRow(row), Row.class);
    }

    public int rowCount() {
      return _delegee.rowCount();
    }

    public List getRows() {
      return _delegee.getRows();
    }

    public Column addColumn() {
      return (Column) GraphBase.wrap(_delegee.addColumn(), Column.class);
    }

    public Column addColumn(int col) {
      return (Column) GraphBase.wrap(_delegee.addColumn(col), Column.class);
    }

    public Column getColumn(int col) {
      return (Column) GraphBase.wrap(_delegee.getColumn(col), Column.class);
    }

    public int columnCount() {
      return _delegee.columnCount();
    }

    public List getColumns() {
      return _delegee.getColumns();
    }

    /**
     * Returns the owning realizer wrapped as the API TableGroupNodeRealizer.
     */
    public TableGroupNodeRealizer getRealizer() {
      return (TableGroupNodeRealizer) GraphBase.wrap(_delegee.getRealizer(), TableGroupNodeRealizer.class);
    }

    /**
     * Both coordinates are forwarded in order, and the result is wrapped as Row; what comes back
     * when no row is hit is decided by the delegate and GraphBase.wrap.
     */
    public Row rowAt(double v, double v1) {
      return (Row) GraphBase.wrap(_delegee.rowAt(v, v1), Row.class);
    }

    /**
     * The node is unwrapped to y.base.Node before the lookup, and the row found is wrapped back as
     * Row.
     */
    public Row getRow(Node node) {
      return (Row) GraphBase.wrap(_delegee.getRow((y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), Row.class);
    }

    /**
     * Both the node and the target row are unwrapped; moveToColumn below follows the same pattern
     * for columns.
     */
    public void moveToRow(Node node, Row row) {
      _delegee.moveToRow((y.base.Node) GraphBase.unwrap(node, y.base.Node.class),
                         (y.view.tabular.TableGroupNodeRealizer.Row) GraphBase.unwrap(row, y.view.tabular.TableGroupNodeRealizer.Row.class));
    }

    /**
     * The selection is the delegate's raw Collection, and its elements are not wrapped as they are
     * in rowAt or getRow.
     */
    public Collection selectedRows() {
      return _delegee.selectedRows();
    }

    public Column columnAt(double v, double v1) {
      return (Column) GraphBase.wrap(_delegee.columnAt(v, v1), Column.class);
    }

    public Column getColumn(Node node) {
      return (Column) GraphBase.wrap(_delegee.getColumn((y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), Column.class);
    }

    public void moveToColumn(Node node, Column column) {
      _delegee.moveToColumn((y.base.Node) GraphBase.unwrap(node, y.base.Node.class),
                            (y.view.tabular.TableGroupNodeRealizer.Column) GraphBase.unwrap(column, y.view.tabular.TableGroupNodeRealizer.Column.class));
    }

    public Collection selectedColumns() {
      return _delegee.selectedColumns();
    }

    public void setInsets(YInsets yInsets) {
      _delegee.setInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
    }

    public YInsets getInsets() {
      return (YInsets) GraphBase.wrap(_delegee.getInsets(), YInsets.class);
    }
  }
}
