/*
 * Adapts a y.layout.transformer.GraphZoomer to the GraphZoomer interface, and its nested Zoom type
 * to GraphZoomer.Zoom. Zoom regions are added to the delegate with the center point unwrapped to
 * y.geom.YPoint and the radii, sizes and percentages passed unchanged. canLayout and doLayout hand
 * the unwrapped graph to the delegate, which performs the check and the layout itself.
 */
package com.intellij.openapi.graph.impl.layout.transformer;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.transformer.GraphZoomer;

import java.awt.geom.Point2D;

public class GraphZoomerImpl extends GraphBase implements GraphZoomer
{
  private final y.layout.transformer.GraphZoomer _delegee;

  public GraphZoomerImpl(final y.layout.transformer.GraphZoomer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void addRadialZoom(final YPoint center, final double innerRadius, final double outerRadius, final double maxZoomPercent)
  {
    // The center must unwrap to a y.geom.YPoint or the cast throws ClassCastException; the numeric
    // arguments are not range-checked here.
    _delegee.addRadialZoom((y.geom.YPoint) GraphBase.unwrap(center, y.geom.YPoint.class), innerRadius, outerRadius, maxZoomPercent);
  }

  public void addRectangularZoom(final YPoint center, final double width, final double height, final double widthZoomPercent, final double heightZoomPercent)
  {
    _delegee.addRectangularZoom((y.geom.YPoint) GraphBase.unwrap(center, y.geom.YPoint.class), width, height, widthZoomPercent, heightZoomPercent);
  }

  public boolean canLayout(final LayoutGraph graph)
  {
    return _delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph)
  {
    // The layout is done by the delegate on the unwrapped y-library graph, not on the wrapper
    // passed in.
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  /**
   * ZoomImpl needs no conversion in modifyPosition because both sides use the same
   * standard-library Point2D.Double class.
   */
  public static class ZoomImpl extends GraphBase implements GraphZoomer.Zoom
  {
    private final y.layout.transformer.GraphZoomer.Zoom _delegee;

    public ZoomImpl(final y.layout.transformer.GraphZoomer.Zoom delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public void modifyPosition(final Point2D.Double position)
    {
      // The caller's position object is handed to the delegate itself rather than a copy, so any
      // change the delegate makes to it is visible to the caller.
      _delegee.modifyPosition(position);
    }

  }

}
