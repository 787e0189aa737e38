/*
 * Adapts a y.layout.router.polyline.AbstractSegmentInfo to the AbstractSegmentInfo API by
 * forwarding every call to the instance held in delegee. Getters that return object types pass the
 * delegee's result through the inherited wrap with the API interface class and cast it. Primitive
 * values go back unchanged. The one setter that takes an object, setSegmentGroup, first converts
 * its argument with unwrap to the library SegmentGroup type, so callers handle only API types
 * while the state stays in the delegee.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Direction;
import com.intellij.openapi.graph.layout.router.polyline.AbstractSegmentInfo;
import com.intellij.openapi.graph.layout.router.polyline.Interval;
import com.intellij.openapi.graph.layout.router.polyline.SegmentGroup;

public abstract class AbstractSegmentInfoImpl extends GraphBase implements AbstractSegmentInfo {
  /**
   * This is the same instance given to the GraphBase constructor; CellSegmentInfoImpl keeps its
   * own narrower reference to that object.
   */
  private final y.layout.router.polyline.AbstractSegmentInfo delegee;
  public AbstractSegmentInfoImpl(final y.layout.router.polyline.AbstractSegmentInfo delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public String toString() {
    return delegee.toString();}

  public Interval getMinExtension() {
    return (Interval)wrap( delegee.getMinExtension(), Interval.class );
  }

  public Interval getMaxExtension() {
    return (Interval)wrap( delegee.getMaxExtension(), Interval.class );
  }

  public Interval getLocationRange() {
    return (Interval)wrap( delegee.getLocationRange(), Interval.class );
  }

  public byte getPreferredAlignment() {
    return delegee.getPreferredAlignment();
  }

  /**
   * The byte goes through as is with no range check here, so which values are accepted is decided
   * by the delegee.
   */
  public void setPreferredAlignment(byte alignment) {
    delegee.setPreferredAlignment(alignment);
  }

  public void setLocation(double value) {
    delegee.setLocation(value);
  }

  public double getLocation() {
    return delegee.getLocation();
  }

  public boolean isFixed() {
    return delegee.isFixed();
  }

  public boolean isVertical() {
    return delegee.isVertical();
  }

  public Direction getDirection() {
    return (Direction)wrap( delegee.getDirection(), Direction.class );
  }

  public int getSegmentIndex() {
    return delegee.getSegmentIndex();
  }

  public void setSegmentGroup(SegmentGroup segmentGroup) {
    delegee.setSegmentGroup((y.layout.router.polyline.SegmentGroup)unwrap(segmentGroup, y.layout.router.polyline.SegmentGroup.class));
  }

  public SegmentGroup getSegmentGroup() {
    return (SegmentGroup)wrap( delegee.getSegmentGroup(), SegmentGroup.class );
  }

}
