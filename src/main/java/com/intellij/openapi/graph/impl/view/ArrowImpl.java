/*
 * Adapts a library y.view.Arrow to the wrapper Arrow interface by holding it in _delegee and
 * passing each query and paint call to it unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Arrow;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

public class ArrowImpl extends GraphBase implements Arrow
{
  /**
   * Final, so each instance stays bound to the arrow given at construction.
   */
  private final y.view.Arrow _delegee;

  public ArrowImpl(final y.view.Arrow delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public byte getType()
  {
    return _delegee.getType();
  }


  public String getCustomName()
  {
    return _delegee.getCustomName();
  }


  public Shape getShape()
  {
    return _delegee.getShape();
  }


  /**
   * Draws at x and y with a and s passed as given; the AffineTransform overload below leaves the
   * placement to the transform.
   */
  public void paint(Graphics2D gfx, double x, double y, double a, double s)
  {
    _delegee.paint(gfx, x, y, a, s);
  }


  public void paint(Graphics2D gfx, AffineTransform transform)
  {
    _delegee.paint(gfx, transform);
  }


  public double getArrowLength()
  {
    return _delegee.getArrowLength();
  }


  public double getClipLength()
  {
    return _delegee.getClipLength();
  }

}
