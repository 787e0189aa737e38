/*
 * Adapts a y.layout.hierarchic.HierarchicGroupLayouter to HierarchicGroupLayouter while inheriting
 * every other forwarded setting from HierarchicLayouterImpl. The same delegate is passed to the
 * parent constructor and also kept here, so parent and child methods act on one y object. Setters
 * unwrap their argument before storing it in the delegate, and getters wrap whatever the delegate
 * currently holds with GraphBase.wrap, so a get after a set yields a wrapper over the delegate's
 * component, not the caller's original object. Layout calls go straight to the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.grouping.GroupBoundsCalculator;
import com.intellij.openapi.graph.layout.hierarchic.Drawer;
import com.intellij.openapi.graph.layout.hierarchic.HierarchicGroupLayouter;
import com.intellij.openapi.graph.layout.hierarchic.LayerSequencer;
import com.intellij.openapi.graph.layout.hierarchic.Layerer;

public class HierarchicGroupLayouterImpl extends HierarchicLayouterImpl implements HierarchicGroupLayouter {
  /**
   * Holds the group-typed view of the object the parent also stores, so methods overridden here
   * reach group-only delegate members without casting.
   */
  private final y.layout.hierarchic.HierarchicGroupLayouter _delegee;

  public HierarchicGroupLayouterImpl(final y.layout.hierarchic.HierarchicGroupLayouter delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Overrides the parent's forwarding so the call is made through the group-typed reference; the
   * answer comes from the delegate unchanged.
   */
  public boolean canLayoutCore(LayoutGraph _layoutGraph) {
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doLayoutCore(LayoutGraph _layoutGraph) {
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Runs the whole layout on the delegate against the unwrapped graph; no stage of this class or
   * its parent runs around that call.
   */
  public void doLayout(LayoutGraph _layoutGraph) {
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }

  public void setLayerSequencer(LayerSequencer _layerSequencer) {
    _delegee.setLayerSequencer((y.layout.hierarchic.LayerSequencer) GraphBase.unwrap(_layerSequencer, y.layout.hierarchic.LayerSequencer.class));
  }

  public void setLayerer(Layerer _layerer) {
    _delegee.setLayerer((y.layout.hierarchic.Layerer) GraphBase.unwrap(_layerer, y.layout.hierarchic.Layerer.class));
  }

  /**
   * A new wrapper from GraphBase.wrap around the delegate's current layerer; it reflects a prior
   * setLayerer call only through the delegate.
   */
  public Layerer getLayerer() {
    return (Layerer) GraphBase.wrap(_delegee.getLayerer(), Layerer.class);
  }

  public LayerSequencer getLayerSequencer() {
    return (LayerSequencer) GraphBase.wrap(_delegee.getLayerSequencer(), LayerSequencer.class);
  }

  /**
   * Reads the group bounds calculator from the delegate and wraps it as GroupBoundsCalculator,
   * mirroring the unwrap done in the setter below.
   */
  public GroupBoundsCalculator getGroupBoundsCalculator() {
    return (GroupBoundsCalculator) GraphBase.wrap(_delegee.getGroupBoundsCalculator(), GroupBoundsCalculator.class);
  }

  public void setGroupBoundsCalculator(GroupBoundsCalculator _groupBoundsCalculator) {
    _delegee.setGroupBoundsCalculator((y.layout.grouping.GroupBoundsCalculator) GraphBase.unwrap(_groupBoundsCalculator, y.layout.grouping.GroupBoundsCalculator.class));
  }

  public void setDrawer(Drawer _drawer) {
    _delegee.setDrawer((y.layout.hierarchic.Drawer) GraphBase.unwrap(_drawer, y.layout.hierarchic.Drawer.class));
  }

  public Drawer getDrawer() {
    return (Drawer) GraphBase.wrap(_delegee.getDrawer(), Drawer.class);
  }

  /**
   * The byte code is passed through unchecked, so its valid values are whatever the delegate
   * accepts.
   */
  public void setLayoutStyle(byte _b) {
    _delegee.setLayoutStyle(_b);
  }

  public void setLayeringStrategy(byte _b) {
    _delegee.setLayeringStrategy(_b);
  }

  /**
   * Both flag pairs read and write the delegate directly, so a getter returns the last value the
   * delegate kept.
   */
  public boolean isStrongPortsScalingActive() {
    return _delegee.isStrongPortsScalingActive();
  }

  public void setStrongPortsScalingActive(boolean _b) {
    _delegee.setStrongPortsScalingActive(_b);
  }

  public boolean isGlobalSequencingActive() {
    return _delegee.isGlobalSequencingActive();
  }

  public void setGlobalSequencingActive(boolean _b) {
    _delegee.setGlobalSequencingActive(_b);
  }

}
