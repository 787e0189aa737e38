/*
 * Forwards radial background settings to a y.view.RadialBackgroundRenderer, extending
 * DefaultBackgroundRendererImpl, which receives the same delegee. Only setCenterNode converts an
 * argument, unwrapping the Node to y.base.Node; the radial distances, Vector, colors and paint
 * arguments reach the delegee as given.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.RadialBackgroundRenderer;

public class RadialBackgroundRendererImpl extends DefaultBackgroundRendererImpl implements RadialBackgroundRenderer
{
  private final y.view.RadialBackgroundRenderer delegee;

  public RadialBackgroundRendererImpl(final y.view.RadialBackgroundRenderer delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  public void addRadial(final double v)
  {
    delegee.addRadial(v);
  }

  public void setRadials(final java.util.Vector vector)
  {
    // The Vector is handed over as is, with no copy made here.
    delegee.setRadials(vector);
  }

  public void setRadials(final int i, final int i1)
  {
    // The two ints are forwarded in order, unchecked here.
    delegee.setRadials(i, i1);
  }

  public void setRadialColors(final java.awt.Color color, final java.awt.Color color1)
  {
    delegee.setRadialColors(color, color1);
  }

  public void setCenterNode(final Node node)
  {
    // The node is unwrapped to y.base.Node before it is handed over.
    delegee.setCenterNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  @Override
  public void paint(final java.awt.Graphics2D graphics2D, final int i, final int i1, final int i2, final int i3)
  {
    // Overrides the inherited paint so it calls this class's typed delegee; the Graphics2D and the
    // four ints are forwarded in order.
    delegee.paint(graphics2D, i, i1, i2, i3);
  }
}
