/*
 * Adapts a y.view.tabular.TableSupport to the TableSupport interface through delegation. Graph,
 * node, bend list and table parts of TableGroupNodeRealizer (rows, columns and their containers)
 * are unwrapped before each call. Newly added rows and columns are wrapped before they are
 * returned. Rectangles, collections, offsets, indices and sizes are standard Java values passed as
 * they are. The class keeps no state of its own, so the move-single-bends flag and all table
 * changes live in the delegee.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.geom.Rectangle2D;
import java.util.Collection;

public class TableSupportImpl extends GraphBase implements TableSupport
{
  /**
   * Given to GraphBase as well; every method below reads only this field.
   */
  private final y.view.tabular.TableSupport delegee;

  public TableSupportImpl(final y.view.tabular.TableSupport delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public void moveContents(final Graph2D graph2D, final NodeList nodeList, final BendList bendList, final double dx, final double dy)
  {
    // The graph, node list and bend list are each unwrapped to their y-side types, while dx and dy
    // go through unchanged.
    delegee.moveContents((y.view.Graph2D) unwrap( graph2D, y.view.Graph2D.class), (y.base.NodeList) unwrap( nodeList, y.base.NodeList.class), (y.view.BendList) unwrap( bendList, y.view.BendList.class), dx, dy );
  }

  public void collectContents(final Node node, final Rectangle2D rectangle2D, final Collection collection)
  {
    // Only the node is unwrapped. The rectangle and collection are handed over as they are, so any
    // elements the delegee adds reach the caller's collection without passing through wrap.
    delegee.collectContents((y.base.Node) unwrap( node, y.base.Node.class), rectangle2D, collection );
  }

  public void collectBends(final Graph2D graph2D, final Rectangle2D rectangle2D, final Collection collection)
  {
    // This follows collectContents: the graph is unwrapped, and the collection gets whatever the
    // delegee adds, unwrapped.
    delegee.collectBends((y.view.Graph2D) unwrap( graph2D, y.view.Graph2D.class), rectangle2D, collection );
  }

  public void setParent(final TableGroupNodeRealizer.Column column, final TableGroupNodeRealizer.ColumnContainer columnContainer)
  {
    // The two setParent overloads differ only in using column or row types; both unwrap child and
    // container before forwarding.
    delegee.setParent((y.view.tabular.TableGroupNodeRealizer.Column) unwrap( column, y.view.tabular.TableGroupNodeRealizer.Column.class), (y.view.tabular.TableGroupNodeRealizer.ColumnContainer) unwrap( columnContainer, y.view.tabular.TableGroupNodeRealizer.ColumnContainer.class) );
  }

  public void setParent(final TableGroupNodeRealizer.Row row, final TableGroupNodeRealizer.RowContainer rowContainer)
  {
    delegee.setParent((y.view.tabular.TableGroupNodeRealizer.Row) unwrap( row, y.view.tabular.TableGroupNodeRealizer.Row.class), (y.view.tabular.TableGroupNodeRealizer.RowContainer) unwrap( rowContainer, y.view.tabular.TableGroupNodeRealizer.RowContainer.class) );
  }

  public void setIndex(final TableGroupNodeRealizer.Column column, final int index)
  {
    // The index is passed unchanged; any range check belongs to the delegee.
    delegee.setIndex((y.view.tabular.TableGroupNodeRealizer.Column) unwrap( column, y.view.tabular.TableGroupNodeRealizer.Column.class), index);
  }

  public void setIndex(final TableGroupNodeRealizer.Row row, final int index)
  {
    delegee.setIndex((y.view.tabular.TableGroupNodeRealizer.Row) unwrap( row, y.view.tabular.TableGroupNodeRealizer.Row.class), index);
  }

  public TableGroupNodeRealizer.Column addColumn(final TableGroupNodeRealizer.ColumnContainer columnContainer, final int index)
  {
    // The container is unwrapped and the new column is wrapped on return, so the caller gets an
    // interface-typed Column.
    return (TableGroupNodeRealizer.Column) wrap( delegee.addColumn((y.view.tabular.TableGroupNodeRealizer.ColumnContainer) unwrap( columnContainer, y.view.tabular.TableGroupNodeRealizer.ColumnContainer.class), index), TableGroupNodeRealizer.Column.class);
  }

  public TableGroupNodeRealizer.Row addRow(final TableGroupNodeRealizer.RowContainer rowContainer, final int index)
  {
    // This mirrors addColumn for rows: unwrap the container, forward the index, wrap the returned
    // row.
    return (TableGroupNodeRealizer.Row) wrap( delegee.addRow((y.view.tabular.TableGroupNodeRealizer.RowContainer) unwrap( rowContainer, y.view.tabular.TableGroupNodeRealizer.RowContainer.class), index), TableGroupNodeRealizer.Row.class);
  }

  public boolean setHeight(final TableGroupNodeRealizer.Row row, final double height, final boolean b)
  {
    // The flag b and the height are passed as given, and the boolean result is the delegee's
    // answer unchanged.
    return delegee.setHeight((y.view.tabular.TableGroupNodeRealizer.Row) unwrap( row, y.view.tabular.TableGroupNodeRealizer.Row.class), height, b);
  }

  public boolean setWidth(final TableGroupNodeRealizer.Column column, final double width, final boolean b)
  {
    // This mirrors setHeight for columns, with the width and flag forwarded unchanged.
    return delegee.setWidth((y.view.tabular.TableGroupNodeRealizer.Column) unwrap( column, y.view.tabular.TableGroupNodeRealizer.Column.class), width, b);
  }

  public boolean isMoveSingleBends()
  {
    // The flag is stored only in the delegee, so reads here reflect changes made through any other
    // reference to it.
    return delegee.isMoveSingleBends();
  }

  public void setMoveSingleBends(final boolean moveSingleBends)
  {
    delegee.setMoveSingleBends(moveSingleBends);
  }
}
