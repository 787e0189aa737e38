/*
 * Adapts a layout-library edge layout descriptor to the EdgeLayoutDescriptor interface. Every
 * property is read from and written to the one delegate: first and last segment lengths, minimum
 * length, distance and slope, the source and target port optimization flags, orthogonal routing,
 * routing style, octilinear segment length, recursive edge style and direct group content routing.
 * Any change made through this wrapper is therefore seen by other code that uses the same
 * delegate. Numeric values pass through unchecked here.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.EdgeLayoutDescriptor;
import com.intellij.openapi.graph.layout.hierarchic.incremental.RoutingStyle;

public class EdgeLayoutDescriptorImpl extends GraphBase
    implements EdgeLayoutDescriptor
{
  /**
   * Fixed at construction; it holds every property, and this class keeps none of its own.
   */
  private final y.layout.hierarchic.incremental.EdgeLayoutDescriptor _delegee;

  public EdgeLayoutDescriptorImpl( y.layout.hierarchic.incremental.EdgeLayoutDescriptor delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  @Override
  public void setMinimumFirstSegmentLength( double value ) {
    _delegee.setMinimumFirstSegmentLength( value );
  }

  public double getMinimumFirstSegmentLength( ) {
    return _delegee.getMinimumFirstSegmentLength(  );
  }

  @Override
  public void setMinimumLastSegmentLength( double value ) {
    _delegee.setMinimumLastSegmentLength( value );
  }

  public double getMinimumLastSegmentLength( ) {
    return _delegee.getMinimumLastSegmentLength(  );
  }

  public void setMinimumLength( double value ) {
    _delegee.setMinimumLength( value );
  }

  public double getMinimumLength( ) {
    return _delegee.getMinimumLength(  );
  }

  public void setMinimumDistance( double value ) {
    _delegee.setMinimumDistance( value );
  }

  public double getMinimumDistance( ) {
    return _delegee.getMinimumDistance(  );
  }

  /**
   * The slope is handed on as a plain double; this wrapper does no range check.
   */
  public void setMinimumSlope( double value ) {
    _delegee.setMinimumSlope( value );
  }

  public double getMinimumSlope( ) {
    return _delegee.getMinimumSlope(  );
  }

  public boolean isSourcePortOptimizationEnabled( ) {
    return _delegee.isSourcePortOptimizationEnabled(  );
  }

  public void setSourcePortOptimizationEnabled( boolean value ) {
    _delegee.setSourcePortOptimizationEnabled( value );
  }

  public boolean isTargetPortOptimizationEnabled( ) {
    return _delegee.isTargetPortOptimizationEnabled(  );
  }

  public void setTargetPortOptimizationEnabled( boolean value ) {
    _delegee.setTargetPortOptimizationEnabled( value );
  }

  public void setOrthogonallyRouted( boolean value ) {
    _delegee.setOrthogonallyRouted( value );
  }

  public boolean isOrthogonallyRouted( ) {
    return _delegee.isOrthogonallyRouted(  );
  }

  public RoutingStyle getRoutingStyle( ) {
    // The delegate's routing style is wrapped as the interface type on the way out.
    return (RoutingStyle) GraphBase.wrap( _delegee.getRoutingStyle(), RoutingStyle.class );
  }

  @Override
  public void setRoutingStyle( RoutingStyle routingStyle ) {
    // The interface object is unwrapped to the delegate's RoutingStyle class before being set, so
    // getRoutingStyle returns a wrapped form of the delegate's value, not necessarily the argument
    // passed here.
    _delegee.setRoutingStyle((y.layout.hierarchic.incremental.RoutingStyle) GraphBase.unwrap(routingStyle, y.layout.hierarchic.incremental.RoutingStyle.class) );
  }

  public double getMinOctilinearSegmentLength( ) {
    return _delegee.getMinOctilinearSegmentLength(  );
  }

  public void setMinOctilinearSegmentLength( double minOctilinearSegmentLength ) {
    _delegee.setMinOctilinearSegmentLength( minOctilinearSegmentLength );
  }

  public EdgeLayoutDescriptor createCopy( ) {
    // The copy comes from the delegate's createCopy; this wrapper only wraps the result as an
    // EdgeLayoutDescriptor.
    return (EdgeLayoutDescriptor) GraphBase.wrap( _delegee.createCopy(), EdgeLayoutDescriptor.class );
  }

  public int getRecursiveEdgeStyle( ) {
    return _delegee.getRecursiveEdgeStyle(  );
  }

  public void setRecursiveEdgeStyle( int recursiveEdgeStyle ) {
    // The style is an int passed through as is, with no check of its value here.
    _delegee.setRecursiveEdgeStyle( recursiveEdgeStyle );
  }

  public boolean isDirectGroupContentEdgeRoutingEnabled( ) {
    return _delegee.isDirectGroupContentEdgeRoutingEnabled(  );
  }

  public void setDirectGroupContentEdgeRoutingEnabled( boolean enabled ) {
    _delegee.setDirectGroupContentEdgeRoutingEnabled( enabled );
  }


}
