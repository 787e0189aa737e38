/*
 * Adapts a y.layout.grid.PartitionGrid to the PartitionGrid interface. Calls that create rows,
 * columns and cell ids forward to the delegee and wrap the results as RowDescriptor,
 * ColumnDescriptor or PartitionCellId. Descriptor, graph, orientation layouter and transformer
 * arguments are unwrapped and cast to their library types first. Index and collection arguments
 * are passed unchanged. All grid state, including the two order-optimization flags, lives in the
 * delegee, so the wrapper holds only that one reference.
 */
package com.intellij.openapi.graph.impl.layout.grid;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.OrientationLayouter;
import com.intellij.openapi.graph.layout.grid.ColumnDescriptor;
import com.intellij.openapi.graph.layout.grid.PartitionCellId;
import com.intellij.openapi.graph.layout.grid.PartitionGrid;
import com.intellij.openapi.graph.layout.grid.RowDescriptor;

import java.util.Collection;

public class PartitionGridImpl extends GraphBase implements PartitionGrid
{
  /**
   * The single reference through which every grid operation runs. It is also passed to the
   * GraphBase constructor.
   */
  private final y.layout.grid.PartitionGrid _delegee;

  public PartitionGridImpl(final y.layout.grid.PartitionGrid delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The two optimization flags are read from and written to the delegee, so a value set here is
   * what the delegee sees later.
   */
  public boolean isColumnOrderOptimizationEnabled()
  {
    return _delegee.isColumnOrderOptimizationEnabled();
  }

  public void setColumnOrderOptimizationEnabled(boolean b)
  {
    _delegee.setColumnOrderOptimizationEnabled(b);
  }

  public boolean isRowOrderOptimizationEnabled()
  {
    return _delegee.isRowOrderOptimizationEnabled();
  }

  public void setRowOrderOptimizationEnabled(boolean b)
  {
    _delegee.setRowOrderOptimizationEnabled(b);
  }

  /**
   * The index is passed unchanged and the delegee's span id is wrapped. The delegee alone decides
   * what counts as a valid index.
   */
  public PartitionCellId createColumnSpanId(int columnIndex)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createColumnSpanId(columnIndex), PartitionCellId.class));
  }

  /**
   * The four indexes go to the delegee in the same order: from-row, from-column, to-row,
   * to-column. Swapping the row and column arguments would describe a different span.
   */
  public PartitionCellId createCellSpanId(int fromRow, int fromColumn, int toRow, int toColumn)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createCellSpanId(fromRow, fromColumn, toRow, toColumn), PartitionCellId.class));
  }

  /**
   * Unlike the descriptor overload, the two collections are passed as they are, with no unwrapping
   * of their elements.
   */
  public PartitionCellId createCellSpanId(Collection rows, Collection columns)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createCellSpanId(rows, columns), PartitionCellId.class));
  }

  /**
   * Each of the four descriptors is unwrapped and cast separately, keeping its position. The first
   * pair gives the starting row and column and the second pair the ending ones. A descriptor that
   * does not unwrap to the library type fails at its cast.
   */
  public PartitionCellId createCellSpanId(RowDescriptor rowDescriptor, ColumnDescriptor columnDescriptor, RowDescriptor rowDescriptor1, ColumnDescriptor columnDescriptor1)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createCellSpanId(
        (y.layout.grid.RowDescriptor) GraphBase.unwrap(rowDescriptor, y.layout.grid.RowDescriptor.class),
        (y.layout.grid.ColumnDescriptor) GraphBase.unwrap(columnDescriptor, y.layout.grid.ColumnDescriptor.class),
        (y.layout.grid.RowDescriptor) GraphBase.unwrap(rowDescriptor1, y.layout.grid.RowDescriptor.class),
        (y.layout.grid.ColumnDescriptor) GraphBase.unwrap(columnDescriptor1, y.layout.grid.ColumnDescriptor.class)

    ), PartitionCellId.class));
  }

  public PartitionCellId createRowSpanId(int rowIndex)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createRowSpanId(rowIndex), PartitionCellId.class));
  }

  /**
   * The delegee creates and registers the new row. The returned wrapper gives access to that row.
   */
  public RowDescriptor addRow()
  {
    return (RowDescriptor) GraphBase.wrap(_delegee.addRow(), RowDescriptor.class);
  }

  public ColumnDescriptor addColumn()
  {
    return (ColumnDescriptor) GraphBase.wrap(_delegee.addColumn(), ColumnDescriptor.class);
  }

  public RowDescriptor getRow(int index)
  {
    return (RowDescriptor) GraphBase.wrap(_delegee.getRow(index), RowDescriptor.class);
  }

  public ColumnDescriptor getColumn(int index)
  {
    return (ColumnDescriptor) GraphBase.wrap(_delegee.getColumn(index), ColumnDescriptor.class);
  }

  /**
   * The delegee's row list is wrapped as a YList on each call. The same holds for the column list
   * below.
   */
  public YList getRows()
  {
    return (YList) GraphBase.wrap(_delegee.getRows(), YList.class);
  }

  public YList getColumns()
  {
    return (YList) GraphBase.wrap(_delegee.getColumns(), YList.class);
  }

  /**
   * Both descriptors are unwrapped to their library types before the delegee builds the id. The
   * result is wrapped back as a PartitionCellId.
   */
  public PartitionCellId createCellId(RowDescriptor rowDescriptor, ColumnDescriptor columnDescriptor)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createCellId(
        (y.layout.grid.RowDescriptor) GraphBase.unwrap(rowDescriptor, y.layout.grid.RowDescriptor.class),
        (y.layout.grid.ColumnDescriptor) GraphBase.unwrap(columnDescriptor, y.layout.grid.ColumnDescriptor.class)

    ), PartitionCellId.class));
  }

  public PartitionCellId createCellId(int rowIndex, int columnIndex)
  {
    return ((PartitionCellId) GraphBase.wrap(_delegee.createCellId(rowIndex, columnIndex), PartitionCellId.class));
  }

  /**
   * The graph is unwrapped to y.base.Graph, and the reordering happens in the delegee. The column
   * version below works the same way.
   */
  public void optimizeRowOrder(Graph graph)
  {
    _delegee.optimizeRowOrder((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class));
  }

  public void optimizeColumnOrder(Graph graph)
  {
    _delegee.optimizeColumnOrder((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class));
  }

  /**
   * The layouter and the transformer are unwrapped separately before the call. This wrapper
   * enforces no order between prepareOrientationChange and finalizeOrientationChange, so any
   * needed sequence is up to the caller and the delegee.
   */
  public void finalizeOrientationChange(OrientationLayouter orientationLayouter, OrientationLayouter.Transformer transformer)
  {
    _delegee.finalizeOrientationChange((y.layout.OrientationLayouter) GraphBase.unwrap(orientationLayouter, y.layout.OrientationLayouter.class),
        (y.layout.OrientationLayouter.Transformer) GraphBase.unwrap(transformer, y.layout.OrientationLayouter.Transformer.class));
  }

  public void prepareOrientationChange(OrientationLayouter orientationLayouter, OrientationLayouter.Transformer transformer)
  {
    _delegee.prepareOrientationChange((y.layout.OrientationLayouter) GraphBase.unwrap(orientationLayouter, y.layout.OrientationLayouter.class),
        (y.layout.OrientationLayouter.Transformer) GraphBase.unwrap(transformer, y.layout.OrientationLayouter.Transformer.class));
  }
}
