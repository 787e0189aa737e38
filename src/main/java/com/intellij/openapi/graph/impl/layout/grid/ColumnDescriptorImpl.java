/*
 * Exposes a grid column's index, minimum width, left and right insets, original and computed width
 * and position, tightness and index-fixed flag. Each getter and setter forwards to the wrapped
 * y.layout.grid.ColumnDescriptor. The wrapper stores no values of its own, so reads and writes
 * here and on the delegee see the same state.
 */
package com.intellij.openapi.graph.impl.layout.grid;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.grid.ColumnDescriptor;

public class ColumnDescriptorImpl extends GraphBase implements ColumnDescriptor
{
  /**
   * The only state of the wrapper. It is also passed to the GraphBase constructor.
   */
  private final y.layout.grid.ColumnDescriptor _delegee;

  public ColumnDescriptorImpl(final y.layout.grid.ColumnDescriptor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public int getIndex()
  {
    return _delegee.getIndex();
  }

  /**
   * The other object is unwrapped before the delegee compares it, so the ordering is the
   * delegee's, applied to the underlying object rather than to this wrapper type.
   */
  public int compareTo(Object o)
  {
    return _delegee.compareTo(GraphBase.unwrap(o, Object.class));
  }

  public double getMinimumWidth()
  {
    return _delegee.getMinimumWidth();
  }

  public void setMinimumWidth(double v)
  {
    _delegee.setMinimumWidth(v);
  }

  public double getLeftInset()
  {
    return _delegee.getLeftInset();
  }

  public void setLeftInset(double v)
  {
    _delegee.setLeftInset(v);
  }

  public double getRightInset()
  {
    return _delegee.getRightInset();
  }

  public void setRightInset(double v)
  {
    _delegee.setRightInset(v);
  }

  /**
   * The computed and original width and position values each have their own getter and setter
   * pair. Setting one does not touch the other here; any link between them is the delegee's.
   */
  public double getComputedWidth()
  {
    return _delegee.getComputedWidth();
  }

  public void setComputedWidth(double v)
  {
    _delegee.setComputedWidth(v);
  }

  public double getOriginalWidth()
  {
    return _delegee.getOriginalWidth();
  }

  public void setOriginalWidth(double v)
  {
    _delegee.setOriginalWidth(v);
  }

  public double getOriginalPosition()
  {
    return _delegee.getOriginalPosition();
  }

  public void setOriginalPosition(double v)
  {
    _delegee.setOriginalPosition(v);
  }

  public double getComputedPosition()
  {
    return _delegee.getComputedPosition();
  }

  public void setComputedPosition(double v)
  {
    _delegee.setComputedPosition(v);
  }

  public double getTightness()
  {
    return _delegee.getTightness();
  }

  public void setTightness(double v)
  {
    _delegee.setTightness(v);
  }

  /**
   * The index-fixed flag is stored on the delegee. The index itself can only be read here, with no
   * setter.
   */
  public boolean isIndexFixed()
  {
    return _delegee.isIndexFixed();
  }

  public void setIndexFixed(boolean b)
  {
    _delegee.setIndexFixed(b);
  }
}
