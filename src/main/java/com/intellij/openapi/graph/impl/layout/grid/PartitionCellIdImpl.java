/*
 * Wraps a y.layout.grid.PartitionCellId and its nested Pair so grid cell identifiers can be used
 * through the PartitionCellId interfaces. Row and column descriptors come back wrapped as
 * RowDescriptor and ColumnDescriptor. For both types, equals and compareTo unwrap their argument
 * and let the delegee decide, while hashCode also comes from the delegee. Equality and hashing
 * therefore stay consistent for use as keys in hash-based collections.
 */
package com.intellij.openapi.graph.impl.layout.grid;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.grid.ColumnDescriptor;
import com.intellij.openapi.graph.layout.grid.PartitionCellId;
import com.intellij.openapi.graph.layout.grid.RowDescriptor;

import java.util.Collection;

public class PartitionCellIdImpl extends GraphBase implements PartitionCellId
{
  private final y.layout.grid.PartitionCellId _delegee;

  public PartitionCellIdImpl(final y.layout.grid.PartitionCellId delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Returns the delegee's collection as it is, without wrapping its elements, so callers get the
   * library's element objects.
   */
  public Collection getCells()
  {
    return _delegee.getCells();
  }

  public boolean isSpanning()
  {
    return _delegee.isSpanning();
  }

  public RowDescriptor getRow()
  {
    return (RowDescriptor) GraphBase.wrap(_delegee.getRow(), RowDescriptor.class);
  }

  public ColumnDescriptor getColumn()
  {
    return (ColumnDescriptor) GraphBase.wrap(_delegee.getColumn(), ColumnDescriptor.class);
  }

  /**
   * The argument is unwrapped before the delegee compares it, so equality follows the delegee's
   * rule on the underlying object rather than on this wrapper type.
   */
  public boolean equals(Object obj)
  {
    return _delegee.equals(GraphBase.unwrap(obj, Object.class));
  }

  /**
   * Taken from the same delegee that decides equals, so equal ids give equal hash codes.
   */
  public int hashCode()
  {
    return _delegee.hashCode();
  }

  /**
   * Wraps a row and column pair. It forwards comparison, equality and hashing to the delegee in
   * the same way as the enclosing class.
   */
  public static class PairImpl extends GraphBase implements Pair
  {
    private final y.layout.grid.PartitionCellId.Pair _delegee;

    public PairImpl(final y.layout.grid.PartitionCellId.Pair delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public RowDescriptor getRow()
    {
      return (RowDescriptor) GraphBase.wrap(_delegee.getRow(), RowDescriptor.class);
    }

    public ColumnDescriptor getColumn()
    {
      return (ColumnDescriptor) GraphBase.wrap(_delegee.getColumn(), ColumnDescriptor.class);
    }

    /**
     * Ordering is decided by the delegee after the argument is unwrapped.
     */
    public int compareTo(Object obj)
    {
      return _delegee.compareTo(GraphBase.unwrap(obj, Object.class));
    }

    public boolean equals(Object obj)
    {
      return _delegee.equals(GraphBase.unwrap(obj, Object.class));
    }

    public int hashCode()
    {
      return _delegee.hashCode();
    }
  }
}
