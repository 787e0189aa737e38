/*
 * Presents a y.layout.seriesparallel.SeriesParallelLayouter as a SeriesParallelLayouter built on
 * CanonicMultiStageLayouterImpl, which receives the same delegate in the constructor. Every
 * setting lives in the delegate: primitive options such as labeling, alignment, routing style,
 * slope, segment lengths and minimum distances are forwarded unchanged. Object-valued settings are
 * converted with GraphBase.wrap when read and GraphBase.unwrap when written; this covers the
 * non-series-parallel edge router, its data-provider key, the default port assignment and the
 * default edge layout descriptor. The default out-edge comparator is the one object setting passed
 * through without conversion.
 */
package com.intellij.openapi.graph.impl.layout.seriesparallel;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.layout.seriesparallel.EdgeLayoutDescriptor;
import com.intellij.openapi.graph.layout.seriesparallel.PortAssignment;
import com.intellij.openapi.graph.layout.seriesparallel.SeriesParallelLayouter;

import java.util.Comparator;

public class SeriesParallelLayouterImpl extends CanonicMultiStageLayouterImpl implements SeriesParallelLayouter
{
  private final y.layout.seriesparallel.SeriesParallelLayouter _delegee;

  public SeriesParallelLayouterImpl(final y.layout.seriesparallel.SeriesParallelLayouter delegee)
  {
    // The delegate goes to the superclass as well, so the inherited multi-stage methods and the
    // accessors below work on one and the same y-library layouter.
    super(delegee);
    _delegee = delegee;
  }


  public boolean isConsiderNodeLabelsEnabled()
  {
    return _delegee.isConsiderNodeLabelsEnabled();
  }

  public void setConsiderNodeLabelsEnabled(final boolean considerNodeLabelsEnabled)
  {
    _delegee.setConsiderNodeLabelsEnabled(considerNodeLabelsEnabled);
  }

  public boolean isIntegratedEdgeLabelingEnabled()
  {
    return _delegee.isIntegratedEdgeLabelingEnabled();
  }

  public void setIntegratedEdgeLabelingEnabled(final boolean integratedEdgeLabelingEnabled)
  {
    _delegee.setIntegratedEdgeLabelingEnabled(integratedEdgeLabelingEnabled);
  }

  public double getVerticalAlignment()
  {
    return _delegee.getVerticalAlignment();
  }

  @Override
  public void setVerticalAlignment(final double verticalAlignment)
  {
    _delegee.setVerticalAlignment(verticalAlignment);
  }

  @Override
  public void setGeneralGraphHandlingEnabled(final boolean generalGraphHandlingEnabled)
  {
    _delegee.setGeneralGraphHandlingEnabled(generalGraphHandlingEnabled);
  }

  public boolean isGeneralGraphHandlingEnabled()
  {
    return _delegee.isGeneralGraphHandlingEnabled();
  }

  public Layouter getNonSeriesParallelEdgeRouter()
  {
    // The delegate's router is wrapped so callers receive the interface type; the cast depends on
    // wrap returning a Layouter for that object.
    return (Layouter) GraphBase.wrap(_delegee.getNonSeriesParallelEdgeRouter(), Layouter.class);
  }

  public void setNonSeriesParallelEdgeRouter(final Layouter router)
  {
    // The router given here must unwrap to a y.layout.Layouter, or the cast throws
    // ClassCastException before the delegate is changed.
    _delegee.setNonSeriesParallelEdgeRouter((y.layout.Layouter) GraphBase.unwrap(router, y.layout.Layouter.class));
  }

  public Object getNonSeriesParallelEdgesDpKey()
  {
    // The key is wrapped with Object.class as the target, so a key set through the setter below is
    // unwrapped on the way in and wrapped again when read back.
    return GraphBase.wrap(_delegee.getNonSeriesParallelEdgesDpKey(), Object.class);
  }

  public void setNonSeriesParallelEdgesDpKey(final Object nonSeriesParallelEdgesDpKey)
  {
    _delegee.setNonSeriesParallelEdgesDpKey(GraphBase.unwrap(nonSeriesParallelEdgesDpKey, Object.class));
  }

  public PortAssignment getDefaultPortAssignment()
  {
    // Reads the port assignment from the delegate on each call and wraps it to the interface type;
    // no copy is held in this class.
    return (PortAssignment) GraphBase.wrap(_delegee.getDefaultPortAssignment(), PortAssignment.class);
  }

  public void setDefaultPortAssignment(final PortAssignment defaultPortAssignment)
  {
    _delegee.setDefaultPortAssignment((y.layout.seriesparallel.PortAssignment) GraphBase.unwrap(defaultPortAssignment, y.layout.seriesparallel.PortAssignment.class));
  }

  /**
   * Unlike the other object-valued accessors, the comparator goes through neither wrap nor unwrap,
   * so the same Comparator object is stored in and returned from the delegate as is.
   */
  public Comparator getDefaultOutEdgeComparator()
  {
    return _delegee.getDefaultOutEdgeComparator();
  }

  public void setDefaultOutEdgeComparator(final Comparator defaultOutEdgeComparator)
  {
    _delegee.setDefaultOutEdgeComparator(defaultOutEdgeComparator);
  }

  public byte getRoutingStyle()
  {
    return _delegee.getRoutingStyle();
  }

  public void setRoutingStyle(final byte routingStyle)
  {
    _delegee.setRoutingStyle(routingStyle);
  }

  public double getMinimumPolylineSegmentLength()
  {
    return _delegee.getMinimumPolylineSegmentLength();
  }

  public void setMinimumPolylineSegmentLength(final double minimumPolylineSegmentLength)
  {
    _delegee.setMinimumPolylineSegmentLength(minimumPolylineSegmentLength);
  }

  public double getMinimumSlope()
  {
    return _delegee.getMinimumSlope();
  }

  public void setMinimumSlope(final double minimumSlope)
  {
    _delegee.setMinimumSlope(minimumSlope);
  }

  public double getPreferredOctilinearSegmentLength()
  {
    return _delegee.getPreferredOctilinearSegmentLength();
  }

  public void setPreferredOctilinearSegmentLength(final double preferredOctilinearSegmentLength)
  {
    _delegee.setPreferredOctilinearSegmentLength(preferredOctilinearSegmentLength);
  }

  public EdgeLayoutDescriptor getDefaultEdgeLayoutDescriptor()
  {
    // Reads the descriptor from the delegate on each call and wraps it to the EdgeLayoutDescriptor
    // interface; nothing is cached here.
    return (EdgeLayoutDescriptor) GraphBase.wrap(_delegee.getDefaultEdgeLayoutDescriptor(), EdgeLayoutDescriptor.class);
  }

  public void setDefaultEdgeLayoutDescriptor(final EdgeLayoutDescriptor defaultEdgeLayoutDescriptor)
  {
    // A descriptor that does not unwrap to the y-library EdgeLayoutDescriptor fails the cast with
    // ClassCastException.
    _delegee.setDefaultEdgeLayoutDescriptor((y.layout.seriesparallel.EdgeLayoutDescriptor) GraphBase.unwrap(defaultEdgeLayoutDescriptor, y.layout.seriesparallel.EdgeLayoutDescriptor.class));
  }

  public double getMinimumNodeToNodeDistance()
  {
    return _delegee.getMinimumNodeToNodeDistance();
  }

  @Override
  public void setMinimumNodeToNodeDistance(final double minimumNodeToNodeDistance)
  {
    _delegee.setMinimumNodeToNodeDistance(minimumNodeToNodeDistance);
  }

  public double getMinimumNodeToEdgeDistance()
  {
    return _delegee.getMinimumNodeToEdgeDistance();
  }

  @Override
  public void setMinimumNodeToEdgeDistance(final double minimumNodeToEdgeDistance)
  {
    _delegee.setMinimumNodeToEdgeDistance(minimumNodeToEdgeDistance);
  }

  public double getMinimumEdgeToEdgeDistance()
  {
    return _delegee.getMinimumEdgeToEdgeDistance();
  }

  @Override
  public void setMinimumEdgeToEdgeDistance(final double minimumEdgeToEdgeDistance)
  {
    _delegee.setMinimumEdgeToEdgeDistance(minimumEdgeToEdgeDistance);
  }

  public void setFromSketchModeEnabled(final boolean fromSketchModeEnabled)
  {
    // Only the delegate's flag is changed; this class keeps no copy of it, so the getter below
    // always reflects the delegate.
    _delegee.setFromSketchModeEnabled(fromSketchModeEnabled);
  }

  public boolean isFromSketchModeEnabled()
  {
    return _delegee.isFromSketchModeEnabled();
  }

  /**
   * The component and self-loop stage switches override a supertype declaration and set the flag
   * on the delegate directly.
   */
  @Override
  public void setComponentLayouterEnabled(final boolean enabled)
  {
    _delegee.setComponentLayouterEnabled(enabled);
  }

  @Override
  public void setSelfLoopLayouterEnabled(final boolean enabled)
  {
    _delegee.setSelfLoopLayouterEnabled(enabled);
  }

}
