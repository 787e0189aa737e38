/*
 * Exposes a grid row's index, minimum height, top and bottom insets, original and computed height
 * and position, tightness and index-fixed flag. Each getter and setter forwards to the wrapped
 * y.layout.grid.RowDescriptor. The wrapper keeps no copies, so values read here always match the
 * delegee's current state.
 */
package com.intellij.openapi.graph.impl.layout.grid;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.grid.RowDescriptor;

public class RowDescriptorImpl extends GraphBase implements RowDescriptor
{
  /**
   * The only state of the wrapper. It is also passed to the GraphBase constructor.
   */
  private final y.layout.grid.RowDescriptor _delegee;

  public RowDescriptorImpl(final y.layout.grid.RowDescriptor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public int getIndex()
  {
    return _delegee.getIndex();
  }

  /**
   * The other object is unwrapped before the delegee compares it, so rows are ordered by the
   * delegee's rule on the underlying objects rather than on the wrapper type.
   */
  public int compareTo(Object o)
  {
    return _delegee.compareTo(GraphBase.unwrap(o, Object.class));
  }

  public double getMinimumHeight()
  {
    return _delegee.getMinimumHeight();
  }

  public void setMinimumHeight(double v)
  {
    _delegee.setMinimumHeight(v);
  }

  public double getTopInset()
  {
    return _delegee.getTopInset();
  }

  public void setTopInset(double v)
  {
    _delegee.setTopInset(v);
  }

  public double getBottomInset()
  {
    return _delegee.getBottomInset();
  }

  public void setBottomInset(double v)
  {
    _delegee.setBottomInset(v);
  }

  /**
   * The computed and original height and position values each have their own getter and setter
   * pair. Setting one does not touch the other here; any link between them is the delegee's.
   */
  public double getComputedHeight()
  {
    return _delegee.getComputedHeight();
  }

  public void setComputedHeight(double v)
  {
    _delegee.setComputedHeight(v);
  }

  public double getOriginalPosition()
  {
    return _delegee.getOriginalPosition();
  }

  public void setOriginalPosition(double v)
  {
    _delegee.setOriginalPosition(v);
  }

  public double getOriginalHeight()
  {
    return _delegee.getOriginalHeight();
  }

  public void setOriginalHeight(double v)
  {
    _delegee.setOriginalHeight(v);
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
