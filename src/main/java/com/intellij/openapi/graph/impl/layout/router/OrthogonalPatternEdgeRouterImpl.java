/*
 * Adapts the y-library pattern-based orthogonal router to the openapi OrthogonalPatternEdgeRouter
 * interface by forwarding each call to one wrapped instance. The graph, the affected-edges key and
 * the grid origin are converted through GraphBase.unwrap on input and GraphBase.wrap on output.
 * The double-valued costs, the minimum distance and the grid width go straight through. The
 * wrapper stores nothing itself, so every setting lives in the delegate.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.OrthogonalPatternEdgeRouter;

public class OrthogonalPatternEdgeRouterImpl extends AbstractLayoutStageImpl implements OrthogonalPatternEdgeRouter {
  /**
   * Typed reference to the router also given to the superclass, used for the calls specific to
   * this router.
   */
  private final y.layout.router.OrthogonalPatternEdgeRouter _delegee;

  public OrthogonalPatternEdgeRouterImpl(final y.layout.router.OrthogonalPatternEdgeRouter delegee) {
    super(delegee);
    this._delegee = delegee;
  }

  public byte getMonotonicPathRestriction() {
    return this._delegee.getMonotonicPathRestriction();
  }

  public void setMonotonicPathRestriction(final byte pathRestriction) {
    this._delegee.setMonotonicPathRestriction(pathRestriction);
  }

  public boolean canLayout(final LayoutGraph graph) {
    return this._delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph) {
    // The graph is unwrapped to y.layout.LayoutGraph before the delegate lays it out; nothing is
    // copied back by this method.
    this._delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void setAffectedEdgesDPKey(final Object key) {
    // The key is unwrapped before it is stored, and getAffectedEdgesDPKey wraps the stored object
    // back into its openapi-side form.
    this._delegee.setAffectedEdgesDPKey((Object) GraphBase.unwrap(key, (Class) Object.class));
  }

  public Object getAffectedEdgesDPKey() {
    return (Object) GraphBase.wrap(this._delegee.getAffectedEdgesDPKey(), (Class) Object.class);
  }

  public void setMinimumDistance(final double minimumDistance) {
    this._delegee.setMinimumDistance(minimumDistance);
  }

  public double getMinimumDistance() {
    return this._delegee.getMinimumDistance();
  }

  public void setGridWidth(final double gridSize) {
    this._delegee.setGridWidth(gridSize);
  }

  public double getGridWidth() {
    return this._delegee.getGridWidth();
  }

  public void setGridOrigin(final YPoint gridOrigin) {
    // Unlike the int-pair setter in OrthogonalEdgeRouterImpl, this takes a point, which is
    // unwrapped to y.geom.YPoint before it is stored.
    this._delegee.setGridOrigin((y.geom.YPoint) GraphBase.unwrap(gridOrigin, (Class) y.geom.YPoint.class));
  }

  public YPoint getGridOrigin() {
    return (YPoint) GraphBase.wrap(this._delegee.getGridOrigin(), (Class) YPoint.class);
  }

  public void setGridRoutingEnabled(final boolean routeOnGrid) {
    this._delegee.setGridRoutingEnabled(routeOnGrid);
  }

  public boolean isGridRoutingEnabled() {
    return this._delegee.isGridRoutingEnabled();
  }

  public void setEdgeCrossingCost(final double edgeCrossingCost) {
    // The cost is passed unchanged; this class checks neither its sign nor its range, and the same
    // holds for the node-crossing, bend and overlap costs.
    this._delegee.setEdgeCrossingCost(edgeCrossingCost);
  }

  public double getEdgeCrossingCost() {
    return this._delegee.getEdgeCrossingCost();
  }

  public double getNodeCrossingCost() {
    return this._delegee.getNodeCrossingCost();
  }

  public void setNodeCrossingCost(final double nodeCrossingCost) {
    this._delegee.setNodeCrossingCost(nodeCrossingCost);
  }

  public void setBendCost(final double bendCost) {
    this._delegee.setBendCost(bendCost);
  }

  public double getBendCost() {
    return this._delegee.getBendCost();
  }

  public double getEdgeOverlapCost() {
    return this._delegee.getEdgeOverlapCost();
  }

  public void setEdgeOverlapCost(final double edgeOverlapCost) {
    this._delegee.setEdgeOverlapCost(edgeOverlapCost);
  }
}
