/*
 * Exposes the y-library partition grid router stage through the openapi PartitionGridRouterStage
 * interface. canLayout and doLayout unwrap the openapi graph to y.layout.LayoutGraph through
 * GraphBase and hand it to the one delegate, which holds all the state.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.PartitionGridRouterStage;

public class PartitionGridRouterStageImpl extends AbstractLayoutStageImpl implements PartitionGridRouterStage {
  /**
   * Typed reference to the stage also passed to the superclass.
   */
  private final y.layout.router.PartitionGridRouterStage _delegee;

  public PartitionGridRouterStageImpl(final y.layout.router.PartitionGridRouterStage delegee) {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean canLayout(final LayoutGraph graph) {
    return this._delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph) {
    this._delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }
}
