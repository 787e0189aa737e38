/*
 * Adapts a y.view.AbstractCustomLabelPainter to the openapi AbstractCustomLabelPainter interface.
 * Painting calls convert the openapi YLabel with GraphBase.unwrap and cast it to the y.view label
 * before forwarding, while the auto-flipping flag is read and written on the delegate directly.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractCustomLabelPainter;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.Graphics2D;

public abstract class AbstractCustomLabelPainterImpl extends GraphBase implements AbstractCustomLabelPainter
{
  private final y.view.AbstractCustomLabelPainter _delegee;

  public AbstractCustomLabelPainterImpl(final y.view.AbstractCustomLabelPainter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The flag lives in the delegate, so a change made through this wrapper and one made on the
   * delegate itself affect the same state.
   */
  public boolean isAutoFlippingEnabled()
  {
    return _delegee.isAutoFlippingEnabled();
  }

  public void setAutoFlippingEnabled(boolean enabled)
  {
    _delegee.setAutoFlippingEnabled(enabled);
  }

  public void paint(YLabel label, Graphics2D graphics)
  {
    _delegee.paint((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class), graphics);
  }

  /**
   * The box position and size pass through unchanged; only the label is converted to the y.view
   * type.
   */
  public void paintBox(YLabel label, Graphics2D graphics, double x, double yPos, double w, double h)
  {
    _delegee.paintBox((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class), graphics, x, yPos, w, h);
  }
}
