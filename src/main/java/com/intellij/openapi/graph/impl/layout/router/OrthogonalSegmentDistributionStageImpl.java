/*
 * Wraps the y-library orthogonal segment distribution stage behind the openapi interface,
 * forwarding canLayout, doLayout and each grid, distance and segment-locking setting to one
 * delegate. Only the graph and the affected-edges key go through GraphBase conversion. Doubles and
 * booleans pass through unchanged. The grid offset is set as one x/y pair but read back through
 * two separate getters.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.OrthogonalSegmentDistributionStage;

public class OrthogonalSegmentDistributionStageImpl extends AbstractLayoutStageImpl implements OrthogonalSegmentDistributionStage
{
  /**
   * Typed reference to the stage also given to the superclass, used for the settings specific to
   * segment distribution.
   */
  private final y.layout.router.OrthogonalSegmentDistributionStage _delegee;

  public OrthogonalSegmentDistributionStageImpl(final y.layout.router.OrthogonalSegmentDistributionStage delegee) {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean canLayout(final LayoutGraph graph) {
    // The graph is unwrapped to y.layout.LayoutGraph so that the delegate can decide whether it
    // can lay it out.
    return this._delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph) {
    this._delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void setAffectedEdgesDPKey(final Object key) {
    this._delegee.setAffectedEdgesDPKey((Object)GraphBase.unwrap(key, Object.class));
  }

  public Object getAffectedEdgesDPKey() {
    // The result of wrap is returned without a cast because the declared return type is already
    // Object.
    return GraphBase.wrap(this._delegee.getAffectedEdgesDPKey(), Object.class);
  }

  public boolean isPreferredDistanceAdjustable() {
    return this._delegee.isPreferredDistanceAdjustable();
  }

  public void setPreferredDistanceAdjustable(final boolean preferredDistanceAdjustable) {
    this._delegee.setPreferredDistanceAdjustable(preferredDistanceAdjustable);
  }

  public boolean isGridWidthAdjustable() {
    return this._delegee.isGridWidthAdjustable();
  }

  public void setGridWidthAdjustable(final boolean gridWidthAdjustable) {
    this._delegee.setGridWidthAdjustable(gridWidthAdjustable);
  }

  public boolean isGridEnabled() {
    return this._delegee.isGridEnabled();
  }

  public void setGridEnabled(final boolean gridEnabled) {
    this._delegee.setGridEnabled(gridEnabled);
  }

  public double getGridWidth() {
    return this._delegee.getGridWidth();
  }

  public void setGridWidth(final double gridWidth) {
    this._delegee.setGridWidth(gridWidth);
  }

  public void setGridOffset(final double x, final double y) {
    // Both coordinates are stored together in the delegate; getGridOffsetX and getGridOffsetY read
    // them back one at a time.
    this._delegee.setGridOffset(x, y);
  }

  public double getGridOffsetX() {
    return this._delegee.getGridOffsetX();
  }

  public double getGridOffsetY() {
    return this._delegee.getGridOffsetY();
  }

  public boolean isLockFirstAndLastSegment() {
    return this._delegee.isLockFirstAndLastSegment();
  }

  public void setLockFirstAndLastSegment(final boolean lockFirstAndLastSegment) {
    this._delegee.setLockFirstAndLastSegment(lockFirstAndLastSegment);
  }

  public double getPreferredDistance() {
    return this._delegee.getPreferredDistance();
  }

  public void setPreferredDistance(final double preferredDistance) {
    this._delegee.setPreferredDistance(preferredDistance);
  }
}
