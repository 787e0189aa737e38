/*
 * Adapts a y.layout.ComponentLayouter to this API's ComponentLayouter by forwarding every call to
 * the delegate held in _delegee. Arguments typed with this API's interfaces, such as YDimension
 * and LayoutGraph, go through GraphBase.unwrap to reach the delegate's own types. Returned objects
 * go through GraphBase.wrap to come back as this API's types. Primitive settings (spacings, flags
 * and the style byte) cross unchanged. The class declares no field besides the delegate reference,
 * so every setting read or written here lives in the delegate.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.ComponentLayouter;
import com.intellij.openapi.graph.layout.LayoutGraph;

public class ComponentLayouterImpl extends AbstractLayoutStageImpl implements ComponentLayouter
{
  /**
   * Same object that is handed to the superclass constructor, kept here with its concrete type so
   * the layouter-specific calls below need no cast.
   */
  private final y.layout.ComponentLayouter _delegee;

  public ComponentLayouterImpl(final y.layout.ComponentLayouter delegee)
  {
    // The super call must come first in a Java constructor, so the delegate reaches the superclass
    // before the field below is assigned.
    super(delegee);
    this._delegee = delegee;
  }

  public void setPreferredLayoutSize(double width, double height)
  {
    _delegee.setPreferredLayoutSize(width,height);
  }

  public void setPreferredLayoutSize(YDimension size)
  {
    // The dimension is unwrapped and cast to y.geom.YDimension; the double overload above sets the
    // same preferred size with no conversion at all.
    _delegee.setPreferredLayoutSize((y.geom.YDimension)GraphBase.unwrap(size, y.geom.YDimension.class));
  }

  public YDimension getPreferredLayoutSize()
  {
    // Wraps whatever dimension the delegate holds, so a size set through either overload reads
    // back here.
    return (YDimension)GraphBase.wrap(_delegee.getPreferredLayoutSize(), YDimension.class);
  }

  public boolean canLayout(LayoutGraph graph)
  {
    // canLayout and doLayout unwrap the graph the same way; if GraphBase.unwrap yields something
    // that is not a y.layout.LayoutGraph, the cast throws ClassCastException before the delegate
    // runs.
    return _delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(LayoutGraph graph)
  {
    _delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void setLabelAwarenessEnabled(boolean enabled)
  {
    _delegee.setLabelAwarenessEnabled(enabled);
  }

  public boolean isLabelAwarenessEnabled()
  {
    return _delegee.isLabelAwarenessEnabled();
  }

  public void setComponentArrangementEnabled(boolean enabled)
  {
    _delegee.setComponentArrangementEnabled(enabled);
  }

  public boolean isComponentArrangementEnabled()
  {
    return _delegee.isComponentArrangementEnabled();
  }

  public double getGridSpacing()
  {
    return _delegee.getGridSpacing();
  }

  public void setGridSpacing(double spacing)
  {
    _delegee.setGridSpacing(spacing);
  }

  public double getComponentSpacing()
  {
    return _delegee.getComponentSpacing();
  }

  public void setComponentSpacing(double spacing)
  {
    _delegee.setComponentSpacing(spacing);
  }

  public boolean isGroupingActive()
  {
    return _delegee.isGroupingActive();
  }

  public void setGroupingActive(boolean enabled)
  {
    _delegee.setGroupingActive(enabled);
  }

  public byte getStyle()
  {
    return _delegee.getStyle();
  }

  public void setStyle(byte style)
  {
    _delegee.setStyle(style);
  }
}
