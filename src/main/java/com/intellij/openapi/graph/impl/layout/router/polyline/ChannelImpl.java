/*
 * Wraps a y.layout.router.polyline.Channel behind the Channel API. Segments and segment groups
 * added here are unwrapped and stored in the delegee. The index-based getters read them back and
 * wrap each result with the API class. Intervals, bounds and per-segment current locations also
 * live only in the delegee.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.geom.YRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.Channel;
import com.intellij.openapi.graph.layout.router.polyline.Interval;
import com.intellij.openapi.graph.layout.router.polyline.SegmentGroup;
import com.intellij.openapi.graph.layout.router.polyline.SegmentInfo;

public class ChannelImpl extends GraphBase implements Channel {
  private final y.layout.router.polyline.Channel delegee;
  public ChannelImpl(final y.layout.router.polyline.Channel delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public void addSegment(SegmentInfo segmentInfo) {
    delegee.addSegment((y.layout.router.polyline.SegmentInfo)unwrap(segmentInfo, y.layout.router.polyline.SegmentInfo.class));
  }

  public Interval getWidthInterval() {
    return (Interval)wrap( delegee.getWidthInterval(), Interval.class );
  }

  public Interval getLengthInterval() {
    return (Interval)wrap( delegee.getLengthInterval(), Interval.class );
  }

  public int segmentCount() {
    return delegee.segmentCount();
  }

  public boolean isVertical() {
    return delegee.isVertical();
  }

  /**
   * The index is passed through without a bounds check here, so any range checking is done by the
   * delegee.
   */
  public SegmentInfo getSegment(int index) {
    return (SegmentInfo)wrap( delegee.getSegment(index), SegmentInfo.class );
  }

  public int segmentGroupCount() {
    return delegee.segmentGroupCount();
  }

  public void addSegmentGroup(SegmentGroup segmentGroup) {
    delegee.addSegmentGroup((y.layout.router.polyline.SegmentGroup)unwrap(segmentGroup, y.layout.router.polyline.SegmentGroup.class));
  }

  public SegmentGroup getSegmentGroup(int index) {
    return (SegmentGroup)wrap( delegee.getSegmentGroup(index), SegmentGroup.class );
  }

  /**
   * The segment is unwrapped before the lookup, so the value read here and the value written by
   * setCurrentLocation are keyed on the library object rather than on the API wrapper.
   */
  public double getCurrentLocation(SegmentInfo segmentInfo) {
    return delegee.getCurrentLocation((y.layout.router.polyline.SegmentInfo)unwrap(segmentInfo, y.layout.router.polyline.SegmentInfo.class));
  }

  public void setCurrentLocation(SegmentInfo segmentInfo, double value) {
    delegee.setCurrentLocation((y.layout.router.polyline.SegmentInfo)unwrap(segmentInfo, y.layout.router.polyline.SegmentInfo.class), value);
  }

  public YRectangle getBounds() {
    return (YRectangle)wrap( delegee.getBounds(), YRectangle.class );
  }

  public String toString() {
    return delegee.toString();}

}
