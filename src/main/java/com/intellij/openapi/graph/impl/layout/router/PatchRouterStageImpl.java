/*
 * Exposes the y-library patch router stage through the openapi interface. It unwraps graphs
 * through GraphBase for canLayout and doLayout and forwards the integer activation threshold
 * unchanged to the single delegate. The delegate holds all the state.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.PatchRouterStage;

public class PatchRouterStageImpl extends AbstractLayoutStageImpl implements PatchRouterStage
{
  /**
   * Typed reference to the stage also passed to the superclass, needed for the threshold
   * accessors.
   */
  private final y.layout.router.PatchRouterStage _delegee;

  public PatchRouterStageImpl(final y.layout.router.PatchRouterStage delegee) {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean canLayout(final LayoutGraph graph) {
    return this._delegee.canLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void setActivationThreshold(final int threshold) {
    // The threshold is passed through without a range check, and getActivationThreshold reads it
    // back from the delegate.
    this._delegee.setActivationThreshold(threshold);
  }

  public int getActivationThreshold() {
    return this._delegee.getActivationThreshold();
  }

  public void doLayout(final LayoutGraph graph) {
    this._delegee.doLayout((y.layout.LayoutGraph)GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }
}
