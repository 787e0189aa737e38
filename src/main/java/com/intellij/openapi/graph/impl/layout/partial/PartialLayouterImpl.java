/*
 * Adapts a y.layout.partial.PartialLayouter to the PartialLayouter facade by forwarding every call
 * to one delegate that is fixed at construction. Primitive settings such as durations, flags, byte
 * strategies and distances pass through unchanged. Graph and layouter arguments go through
 * GraphBase.unwrap on the way in, and results go through GraphBase.wrap on the way out. No setting
 * is stored here, so each getter always reports the delegate's current value, including changes
 * made on the delegate directly. The nested router class applies the same pattern to the partial
 * layouter's straight-line edge router.
 */
package com.intellij.openapi.graph.impl.layout.partial;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.layout.partial.PartialLayouter;

public class PartialLayouterImpl extends AbstractLayoutStageImpl implements PartialLayouter
{
  /**
   * The same instance is handed to the superclass constructor; it is kept here with its concrete
   * type so the partial-layout operations can be called without casts.
   */
  private final y.layout.partial.PartialLayouter _delegee;

  public PartialLayouterImpl(final y.layout.partial.PartialLayouter delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void setCoreLayouter(Layouter layouter)
  {
    // The facade layouter is unwrapped to the library type before the delegate receives it.
    // Nothing is cached, so getCoreLayouter returns a freshly wrapped delegate value rather than
    // this argument.
    _delegee.setCoreLayouter((y.layout.Layouter) GraphBase.unwrap(layouter, y.layout.Layouter.class));
  }

  public Layouter getCoreLayouter()
  {
    return (Layouter) GraphBase.wrap(_delegee.getCoreLayouter(), Layouter.class);
  }

  public long getMaximalDuration()
  {
    // Read straight from the delegate, so a value set there directly shows up here as well.
    return _delegee.getMaximalDuration();
  }

  public void setMaximalDuration(long maximalDuration)
  {
    _delegee.setMaximalDuration(maximalDuration);
  }

  public boolean isRouteInterEdgesImmediatelyEnabled()
  {
    return _delegee.isRouteInterEdgesImmediatelyEnabled();
  }

  public void setRouteInterEdgesImmediatelyEnabled(boolean enabled)
  {
    _delegee.setRouteInterEdgesImmediatelyEnabled(enabled);
  }

  public boolean isPackComponentsEnabled()
  {
    return _delegee.isPackComponentsEnabled();
  }

  public void setPackComponentsEnabled(boolean enabled)
  {
    _delegee.setPackComponentsEnabled(enabled);
  }

  public boolean isFixedGroupResizingEnabled()
  {
    return _delegee.isFixedGroupResizingEnabled();
  }

  public void setFixedGroupResizingEnabled(boolean enabled)
  {
    _delegee.setFixedGroupResizingEnabled(enabled);
  }

  public byte getPositioningStrategy()
  {
    return _delegee.getPositioningStrategy();
  }

  /**
   * The byte is forwarded unchecked, and the same holds for the other byte setters below; any
   * check on the allowed strategy codes is left to the delegate.
   */
  public void setPositioningStrategy(byte strategy)
  {
    _delegee.setPositioningStrategy(strategy);
  }

  public int getMinimalNodeDistance()
  {
    return _delegee.getMinimalNodeDistance();
  }

  public void setMinimalNodeDistance(int distance)
  {
    _delegee.setMinimalNodeDistance(distance);
  }

  public boolean isConsiderNodeAlignment()
  {
    return _delegee.isConsiderNodeAlignment();
  }

  public void setConsiderNodeAlignment(boolean consider)
  {
    _delegee.setConsiderNodeAlignment(consider);
  }

  public boolean canLayout(LayoutGraph layoutGraph)
  {
    // The answer concerns the unwrapped graph, which is the same conversion that doLayout and
    // doPartialLayout apply to their argument.
    return _delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  public byte getComponentAssignmentStrategy()
  {
    return _delegee.getComponentAssignmentStrategy();
  }

  public void setComponentAssignmentStrategy(byte strategy)
  {
    _delegee.setComponentAssignmentStrategy(strategy);
  }

  public boolean isOrientationOptimizationEnabled()
  {
    return _delegee.isOrientationOptimizationEnabled();
  }

  public void setOrientationOptimizationEnabled(boolean enabled)
  {
    _delegee.setOrientationOptimizationEnabled(enabled);
  }

  public Layouter getEdgeRouter()
  {
    // The edge router follows the same unwrap-on-set, wrap-on-get pattern as the core layouter,
    // again with no local copy.
    return (Layouter) GraphBase.wrap(_delegee.getEdgeRouter(), Layouter.class);
  }

  public void setEdgeRouter(Layouter router)
  {
    _delegee.setEdgeRouter((y.layout.Layouter) GraphBase.unwrap(router, y.layout.Layouter.class));
  }

  public byte getEdgeRoutingStrategy()
  {
    return _delegee.getEdgeRoutingStrategy();
  }

  public void setEdgeRoutingStrategy(byte strategy)
  {
    _delegee.setEdgeRoutingStrategy(strategy);
  }

  public byte getLayoutOrientation()
  {
    return _delegee.getLayoutOrientation();
  }

  public void setLayoutOrientation(byte orientation)
  {
    _delegee.setLayoutOrientation(orientation);
  }

  public boolean isMirroringAllowed()
  {
    return _delegee.isMirroringAllowed();
  }

  public void setMirroringAllowed(boolean allowed)
  {
    _delegee.setMirroringAllowed(allowed);
  }

  public void doLayout(LayoutGraph layoutGraph)
  {
    // Both layout entry points unwrap the graph in the same way. doPartialLayout is a separate
    // delegate call and is not routed through doLayout here.
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doPartialLayout(LayoutGraph layoutGraph)
  {
    _delegee.doPartialLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Wraps the partial layouter's own straight-line router type. It extends the generic
   * straight-line router adapter so the inherited methods stay available, and it passes the
   * delegate up to that adapter.
   */
  public static class StraightLineEdgeRouterImpl extends com.intellij.openapi.graph.impl.layout.router.StraightLineEdgeRouterImpl implements PartialLayouter.StraightLineEdgeRouter
  {
    private final y.layout.partial.PartialLayouter.StraightLineEdgeRouter _delegee;

    public StraightLineEdgeRouterImpl(final y.layout.partial.PartialLayouter.StraightLineEdgeRouter delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }

    public void doLayout(LayoutGraph layoutGraph)
    {
      // Overridden so the call reaches the nested-type delegate held in this class's own field.
      _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
    }
  }
}
