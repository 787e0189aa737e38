/*
 * Exposes the y-library reduced sphere-of-action stage through the openapi interface. It forwards
 * canLayout and doLayout with the graph unwrapped to y.layout.LayoutGraph, and passes the integer
 * activation threshold straight to the one delegate.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.ReducedSphereOfActionStage;

public class ReducedSphereOfActionStageImpl extends AbstractLayoutStageImpl implements ReducedSphereOfActionStage {
  /**
   * Typed reference to the stage also passed to the superclass, needed for the threshold
   * accessors.
   */
  private final y.layout.router.ReducedSphereOfActionStage _delegee;

  public ReducedSphereOfActionStageImpl(final y.layout.router.ReducedSphereOfActionStage delegee) {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean canLayout(final LayoutGraph graph) {
    return this._delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph) {
    this._delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void setActivationThreshold(final int threshold) {
    // The int goes to the delegate unchanged; no bounds are enforced here.
    this._delegee.setActivationThreshold(threshold);
  }

  public int getActivationThreshold() {
    return this._delegee.getActivationThreshold();
  }
}
