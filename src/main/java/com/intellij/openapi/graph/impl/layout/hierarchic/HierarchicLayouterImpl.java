/*
 * Adapts a y.layout.hierarchic.HierarchicLayouter to HierarchicLayouter on top of
 * CanonicMultiStageLayouterImpl, which receives the same delegate. Settings such as routing and
 * layout style, distances, time limit and bend threshold pass through unchanged as primitives and
 * are read back from the delegate. Pluggable stages (layerer, sequencer, drawer) are unwrapped to
 * y types on set and wrapped on get, so the delegate always holds the y objects. Memento support
 * is fetched wrapped and released by disposeMementoSupport.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.Drawer;
import com.intellij.openapi.graph.layout.hierarchic.HierarchicLayouter;
import com.intellij.openapi.graph.layout.hierarchic.LayerSequencer;
import com.intellij.openapi.graph.layout.hierarchic.Layerer;
import com.intellij.openapi.graph.layout.hierarchic.MementoSupport;

public class HierarchicLayouterImpl extends CanonicMultiStageLayouterImpl implements HierarchicLayouter {
  /**
   * Concrete-typed copy of the object given to super; the subclass keeps its own copy typed to the
   * group layouter.
   */
  private final y.layout.hierarchic.HierarchicLayouter _delegee;

  public HierarchicLayouterImpl(final y.layout.hierarchic.HierarchicLayouter delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Byte style codes are forwarded without validation; the matching getter returns the delegate's
   * stored value, not a copy kept here.
   */
  public void setRoutingStyle(byte _b) {
    _delegee.setRoutingStyle(_b);
  }

  public byte getRoutingStyle() {
    return _delegee.getRoutingStyle();
  }

  public void setPortConstraintOptimizationEnabled(boolean _b) {
    _delegee.setPortConstraintOptimizationEnabled(_b);
  }

  public boolean isPortConstraintOptimizationEnabled() {
    return _delegee.isPortConstraintOptimizationEnabled();
  }

  public void setSameLayerEdgeRoutingOptimizationEnabled(boolean _b) {
    _delegee.setSameLayerEdgeRoutingOptimizationEnabled(_b);
  }

  public boolean isSameLayerEdgeRoutingOptimizationEnabled() {
    return _delegee.isSameLayerEdgeRoutingOptimizationEnabled();
  }

  public void setLayoutStyle(byte _b) {
    _delegee.setLayoutStyle(_b);
  }

  public byte getLayoutStyle() {
    return _delegee.getLayoutStyle();
  }

  public void setLayeringStrategy(byte _b) {
    _delegee.setLayeringStrategy(_b);
  }

  public byte getLayeringStrategy() {
    return _delegee.getLayeringStrategy();
  }

  /**
   * Unwraps the layerer before storing, so the delegate never sees the interface wrapper.
   */
  public void setLayerer(Layerer _layerer) {
    _delegee.setLayerer((y.layout.hierarchic.Layerer) GraphBase.unwrap(_layerer, y.layout.hierarchic.Layerer.class));
  }

  /**
   * Wraps the delegate's current layerer on each call; the three stage getters work the same way
   * for sequencer and drawer.
   */
  public Layerer getLayerer() {
    return (Layerer) GraphBase.wrap(_delegee.getLayerer(), Layerer.class);
  }

  public void setLayerSequencer(LayerSequencer _layerSequencer) {
    _delegee.setLayerSequencer((y.layout.hierarchic.LayerSequencer) GraphBase.unwrap(_layerSequencer, y.layout.hierarchic.LayerSequencer.class));
  }

  public LayerSequencer getLayerSequencer() {
    return (LayerSequencer) GraphBase.wrap(_delegee.getLayerSequencer(), LayerSequencer.class);
  }

  public void setDrawer(Drawer _drawer) {
    _delegee.setDrawer((y.layout.hierarchic.Drawer) GraphBase.unwrap(_drawer, y.layout.hierarchic.Drawer.class));
  }

  public Drawer getDrawer() {
    return (Drawer) GraphBase.wrap(_delegee.getDrawer(), Drawer.class);
  }

  /**
   * Distance setters hand the double straight to the delegate, which alone decides how zero or
   * negative values are treated.
   */
  public void setMinimalNodeDistance(double _v) {
    _delegee.setMinimalNodeDistance(_v);
  }

  public double getMinimalNodeDistance() {
    return _delegee.getMinimalNodeDistance();
  }

  public void setMinimalEdgeDistance(double _v) {
    _delegee.setMinimalEdgeDistance(_v);
  }

  public double getMinimalEdgeDistance() {
    return _delegee.getMinimalEdgeDistance();
  }

  public void setMinimalLayerDistance(double _v) {
    _delegee.setMinimalLayerDistance(_v);
  }

  public double getMinimalLayerDistance() {
    return _delegee.getMinimalLayerDistance();
  }

  public double getMinimalFirstSegmentLength() {
    return _delegee.getMinimalFirstSegmentLength();
  }

  public void setMinimalFirstSegmentLength(double _v) {
    _delegee.setMinimalFirstSegmentLength(_v);
  }

  public void setRemoveFalseCrossings(boolean _b) {
    _delegee.setRemoveFalseCrossings(_b);
  }

  public boolean getRemoveFalseCrossings() {
    return _delegee.getRemoveFalseCrossings();
  }

  /**
   * The long limit goes to the delegate as is; its unit and the meaning of zero are set there.
   */
  public void setMaximalDuration(long _l) {
    _delegee.setMaximalDuration(_l);
  }

  public long getMaximalDuration() {
    return _delegee.getMaximalDuration();
  }

  /**
   * Int threshold passed through; the getter below reads it back from the delegate.
   */
  public void setBendReductionThreshold(int _i) {
    _delegee.setBendReductionThreshold(_i);
  }

  public int getBendReductionThreshold() {
    return _delegee.getBendReductionThreshold();
  }

  /**
   * Forwards the core-layout check on the unwrapped graph; the boolean is the delegate's own.
   */
  public boolean canLayoutCore(LayoutGraph _layoutGraph) {
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doLayoutCore(LayoutGraph _layoutGraph) {
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Wraps the delegate's memento support object as MementoSupport.
   */
  public MementoSupport getMementoSupport() {
    return (MementoSupport) GraphBase.wrap(_delegee.getMementoSupport(), MementoSupport.class);
  }

  /**
   * Disposal happens on the delegate; any wrapper returned earlier by getMementoSupport still
   * points at the same y object.
   */
  public void disposeMementoSupport() {
    _delegee.disposeMementoSupport();
  }

}
