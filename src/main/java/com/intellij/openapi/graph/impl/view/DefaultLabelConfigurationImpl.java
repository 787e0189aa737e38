/*
 * Presents a y.view.DefaultLabelConfiguration as a DefaultLabelConfiguration by forwarding each
 * call to the delegee. Every method taking a YLabel unwraps it to y.view.YLabel first. getTextBox
 * and getIconBox also wrap the returned rectangle back into the geom OrientedRectangle interface.
 * Coordinates, sizes, Graphics2D, FontRenderContext and Rectangle2D pass through unchanged, and
 * the auto-flipping flag is read and written on the delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.DefaultLabelConfiguration;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public class DefaultLabelConfigurationImpl extends GraphBase implements DefaultLabelConfiguration
{
  private final y.view.DefaultLabelConfiguration _delegee;

  public DefaultLabelConfigurationImpl(final y.view.DefaultLabelConfiguration delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public void calcUnionRect(YLabel label, Rectangle2D r)
  {
    // The caller's Rectangle2D is passed as the same object, so any change the delegee makes to it
    // is visible to the caller after this returns.
    _delegee.calcUnionRect((y.view.YLabel) unwrap( label, y.view.YLabel.class),r);
  }

  public void paint(YLabel label, Graphics2D gfx)
  {
    _delegee.paint((y.view.YLabel) unwrap( label, y.view.YLabel.class),gfx);
  }

  public void paintContent(YLabel label, Graphics2D graphics, double x, double y, double width, double height)
  {
    // The four doubles are forwarded in the order received, with no conversion or range checking
    // here; paintBox below handles its arguments the same way.
    _delegee.paintContent((y.view.YLabel) unwrap( label, y.view.YLabel.class),graphics,x,y,width,height);
  }

  public void paintBox(YLabel label, Graphics2D graphics, double x, double y, double width, double height)
  {
    _delegee.paintBox((y.view.YLabel) unwrap( label, y.view.YLabel.class),graphics,x,y,width,height);
  }

  public OrientedRectangle getTextBox(YLabel label)
  {
    // Two conversions happen in one call: the label is unwrapped on the way in and the result is
    // wrapped to OrientedRectangle on the way out.
    return (com.intellij.openapi.graph.geom.OrientedRectangle) wrap( _delegee.getTextBox((y.view.YLabel) unwrap( label, y.view.YLabel.class)), com.intellij.openapi.graph.geom.OrientedRectangle.class);
  }

  public OrientedRectangle getIconBox(YLabel label)
  {
    return (com.intellij.openapi.graph.geom.OrientedRectangle) wrap( _delegee.getIconBox((y.view.YLabel) unwrap( label, y.view.YLabel.class)), com.intellij.openapi.graph.geom.OrientedRectangle.class);
  }

  public void calculateContentSize(YLabel label, FontRenderContext frc)
  {
    // Nothing is returned; any size the delegee computes from the label and FontRenderContext
    // stays on its side of the call.
    _delegee.calculateContentSize((y.view.YLabel) unwrap( label, y.view.YLabel.class),frc);
  }

  public boolean contains(YLabel label, double x, double y)
  {
    // The point is forwarded as given, so x and y must be in whatever coordinate space the delegee
    // expects for this label.
    return _delegee.contains((y.view.YLabel) unwrap( label, y.view.YLabel.class),x,y);
  }

  public boolean isAutoFlippingEnabled()
  {
    return _delegee.isAutoFlippingEnabled();
  }

  public void setAutoFlippingEnabled(boolean enabled)
  {
    _delegee.setAutoFlippingEnabled(enabled);
  }
}
