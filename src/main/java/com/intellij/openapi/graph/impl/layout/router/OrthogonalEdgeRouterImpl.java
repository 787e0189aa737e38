/*
 * Exposes the y-library orthogonal edge router through the openapi OrthogonalEdgeRouter interface
 * by forwarding each call to one wrapped router instance. Graph arguments are unwrapped to
 * y.layout.LayoutGraph through GraphBase before canLayout or doLayout runs. Data-provider keys and
 * property values are unwrapped on the way in and wrapped on the way out. Primitive settings such
 * as costs, distances, grid values and byte-coded styles pass straight through unchanged. The
 * wrapper keeps no state of its own, so a setting read back comes from the delegate, and a change
 * made directly on the delegate shows up here too.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.OrthogonalEdgeRouter;

public class OrthogonalEdgeRouterImpl extends AbstractLayoutStageImpl implements OrthogonalEdgeRouter {
  /**
   * Typed reference to the same router handed to the superclass, kept so the router-specific
   * setters and getters can be called without casting.
   */
  private final y.layout.router.OrthogonalEdgeRouter _delegee;

  public OrthogonalEdgeRouterImpl(final y.layout.router.OrthogonalEdgeRouter delegee) {
    // The superclass gets the same delegate, so any stage behaviour it implements acts on the
    // router instance this class configures.
    super(delegee);
    this._delegee = delegee;
  }

  public Object getSelectedNodesDpKey() {
    // The stored key is passed through GraphBase.wrap with Object as the target type, so the
    // caller gets back the openapi-side form of whatever was set.
    return (Object) GraphBase.wrap(this._delegee.getSelectedNodesDpKey(), (Class) Object.class);
  }

  public void setSelectedNodesDpKey(final Object dpKey) {
    // The key is unwrapped before it is stored, so the delegate holds the underlying object rather
    // than the openapi-side one.
    this._delegee.setSelectedNodesDpKey((Object) GraphBase.unwrap(dpKey, (Class) Object.class));
  }

  public Object getSelectedEdgesDpKey() {
    return (Object) GraphBase.wrap(this._delegee.getSelectedEdgesDpKey(), (Class) Object.class);
  }

  public void setSelectedEdgesDpKey(final Object dpKey) {
    this._delegee.setSelectedEdgesDpKey((Object) GraphBase.unwrap(dpKey, (Class) Object.class));
  }

  public void setConsiderNodeLabelsEnabled(final boolean enable) {
    this._delegee.setConsiderNodeLabelsEnabled(enable);
  }

  public boolean isConsiderNodeLabelsEnabled() {
    return this._delegee.isConsiderNodeLabelsEnabled();
  }

  /**
   * The restriction is a byte code that only the delegate interprets; this wrapper does not check
   * its range.
   */
  public byte getMonotonicPathRestriction() {
    return this._delegee.getMonotonicPathRestriction();
  }

  public void setMonotonicPathRestriction(final byte pathRestriction) {
    this._delegee.setMonotonicPathRestriction(pathRestriction);
  }

  public boolean isEnforceMonotonicPathRestrictions() {
    return this._delegee.isEnforceMonotonicPathRestrictions();
  }

  public void setEnforceMonotonicPathRestrictions(final boolean enable) {
    this._delegee.setEnforceMonotonicPathRestrictions(enable);
  }

  public boolean canLayout(final LayoutGraph graph) {
    // The openapi graph is unwrapped to a y.layout.LayoutGraph so that the delegate can test it
    // directly, and its answer is returned unchanged.
    return this._delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph) {
    // Nothing is returned or copied back here; any change is made by the delegate on the unwrapped
    // graph object.
    this._delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public boolean setProperty(final String key, final Object value) {
    // Only the value is unwrapped; the key string goes through as is, and the delegate's boolean
    // result is returned unchanged.
    return this._delegee.setProperty(key, (Object) GraphBase.unwrap(value, (Class) Object.class));
  }

  public void setCrossingCost(final double crossingCost) {
    this._delegee.setCrossingCost(crossingCost);
  }

  public double getCrossingCost() {
    return this._delegee.getCrossingCost();
  }

  public void setReroutingEnabled(final boolean enabled) {
    this._delegee.setReroutingEnabled(enabled);
  }

  public boolean isReroutingEnabled() {
    return this._delegee.isReroutingEnabled();
  }

  public void setSphereOfAction(final byte action) {
    this._delegee.setSphereOfAction(action);
  }

  public byte getSphereOfAction() {
    return this._delegee.getSphereOfAction();
  }

  public void setGridRoutingEnabled(final boolean enable) {
    this._delegee.setGridRoutingEnabled(enable);
  }

  public boolean isGridRoutingEnabled() {
    return this._delegee.isGridRoutingEnabled();
  }

  public void setGridOrigin(final int x, final int y) {
    // The integer coordinates are passed straight through, but getGridOrigin returns them as a
    // single wrapped YPoint rather than as two ints.
    this._delegee.setGridOrigin(x, y);
  }

  public YPoint getGridOrigin() {
    // The delegate's y-library point is wrapped into the openapi YPoint type before it is
    // returned.
    return (YPoint) GraphBase.wrap(this._delegee.getGridOrigin(), (Class) YPoint.class);
  }

  public void setGridSpacing(final int spacing) {
    this._delegee.setGridSpacing(spacing);
  }

  public int getGridSpacing() {
    return this._delegee.getGridSpacing();
  }

  public void setMinimumDistance(final int distance) {
    this._delegee.setMinimumDistance(distance);
  }

  public int getMinimumDistance() {
    return this._delegee.getMinimumDistance();
  }

  public void setCoupledDistances(final boolean coupled) {
    this._delegee.setCoupledDistances(coupled);
  }

  public boolean getCoupledDistances() {
    return this._delegee.getCoupledDistances();
  }

  public void setMinimumDistanceToNode(final int distance) {
    this._delegee.setMinimumDistanceToNode(distance);
  }

  public int getMinimumDistanceToNode() {
    return this._delegee.getMinimumDistanceToNode();
  }

  public void setLocalCrossingMinimizationEnabled(final boolean enabled) {
    this._delegee.setLocalCrossingMinimizationEnabled(enabled);
  }

  public boolean isLocalCrossingMinimizationEnabled() {
    return this._delegee.isLocalCrossingMinimizationEnabled();
  }

  public void setCenterToSpaceRatio(final double ratio) {
    this._delegee.setCenterToSpaceRatio(ratio);
  }

  public double getCenterToSpaceRatio() {
    return this._delegee.getCenterToSpaceRatio();
  }

  /**
   * The routing style is a byte code passed on without validation, like the sphere-of-action and
   * path-restriction codes.
   */
  public void setRoutingStyle(final byte style) {
    this._delegee.setRoutingStyle(style);
  }

  public byte getRoutingStyle() {
    return this._delegee.getRoutingStyle();
  }

  public void setBadOrthogonal(final boolean bad) {
    this._delegee.setBadOrthogonal(bad);
  }

  public boolean getBadOrthogonal() {
    return this._delegee.getBadOrthogonal();
  }

  public void setCustomBorderCapacityEnabled(final boolean enabled) {
    this._delegee.setCustomBorderCapacityEnabled(enabled);
  }

  public boolean getCustomBorderCapacityEnabled() {
    return this._delegee.getCustomBorderCapacityEnabled();
  }

  public void setCustomBorderCapacity(final int capacity) {
    this._delegee.setCustomBorderCapacity(capacity);
  }

  public int getCustomBorderCapacity() {
    return this._delegee.getCustomBorderCapacity();
  }

  public void setInnerPortsEnabled(final boolean enable) {
    this._delegee.setInnerPortsEnabled(enable);
  }

  public boolean isInnerPortsEnabled() {
    return this._delegee.isInnerPortsEnabled();
  }
}
