/*
 * Adapts a wrapped tree node placer to the DefaultNodePlacer interface by passing each call
 * straight to it, with no state or logic of its own. The constructor gives the same object to the
 * superclass and also keeps it in a typed field, so inherited methods and the methods here act on
 * one shared instance. A setting changed here is therefore visible to any other holder of the
 * wrapped placer, and every getter reads the delegee's current value.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.layout.tree.DefaultNodePlacer;

import java.util.Comparator;

public class DefaultNodePlacerImpl extends AbstractNodePlacerImpl implements DefaultNodePlacer {
  /**
   * Kept in its concrete type so the placer-specific getters and setters below can be called
   * without a cast.
   */
  private final y.layout.tree.DefaultNodePlacer _delegee;

  public DefaultNodePlacerImpl(final y.layout.tree.DefaultNodePlacer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The byte codes for placement, alignment and routing style are passed through unchanged, with
   * no range check here, so whether a value is valid is decided by the delegee.
   */
  public byte getChildPlacement() {
    return _delegee.getChildPlacement();
  }

  public void setChildPlacement(byte _b) {
    _delegee.setChildPlacement(_b);
  }

  public byte getRootAlignment() {
    return _delegee.getRootAlignment();
  }

  public void setRootAlignment(byte _b) {
    _delegee.setRootAlignment(_b);
  }

  public double getVerticalAlignment() {
    return _delegee.getVerticalAlignment();
  }

  /**
   * Doubles for alignment, distances, segment lengths and slopes are forwarded unchanged; zero or
   * negative values reach the delegee as given.
   */
  public void setVerticalAlignment(double _v) {
    _delegee.setVerticalAlignment(_v);
  }

  public byte getRoutingStyle() {
    return _delegee.getRoutingStyle();
  }

  public void setRoutingStyle(byte _b) {
    _delegee.setRoutingStyle(_b);
  }

  public double getVerticalDistance() {
    return _delegee.getVerticalDistance();
  }

  public void setVerticalDistance(double _v) {
    _delegee.setVerticalDistance(_v);
  }

  public double getMinFirstSegmentLength() {
    return _delegee.getMinFirstSegmentLength();
  }

  public void setMinFirstSegmentLength(double _v) {
    _delegee.setMinFirstSegmentLength(_v);
  }

  public double getMinLastSegmentLength() {
    return _delegee.getMinLastSegmentLength();
  }

  public void setMinLastSegmentLength(double _v) {
    _delegee.setMinLastSegmentLength(_v);
  }

  public double getMinSlope() {
    return _delegee.getMinSlope();
  }

  public void setMinSlope(double _v) {
    _delegee.setMinSlope(_v);
  }

  public double getMinSlopeHeight() {
    return _delegee.getMinSlopeHeight();
  }

  public void setMinSlopeHeight(double _v) {
    _delegee.setMinSlopeHeight(_v);
  }

  public double getHorizontalDistance() {
    return _delegee.getHorizontalDistance();
  }

  public void setHorizontalDistance(double _v) {
    _delegee.setHorizontalDistance(_v);
  }

  /**
   * Both comparators are returned exactly as the delegee builds them; unlike object results in the
   * other placer classes, they are not passed through GraphBase.wrap.
   */
  public Comparator createComparator() {
    return _delegee.createComparator();
  }

  public Comparator createFromSketchComparator() {
    return _delegee.createFromSketchComparator();
  }
}
