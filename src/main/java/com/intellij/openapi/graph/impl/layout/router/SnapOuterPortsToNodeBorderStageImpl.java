/*
 * Exposes the y-library stage that snaps outer ports to node borders through the openapi
 * interface. canLayout and doLayout unwrap the openapi graph to y.layout.LayoutGraph through
 * GraphBase and delegate to the single wrapped stage.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.SnapOuterPortsToNodeBorderStage;

public class SnapOuterPortsToNodeBorderStageImpl extends AbstractLayoutStageImpl implements SnapOuterPortsToNodeBorderStage {
  /**
   * Typed reference to the stage also passed to the superclass.
   */
  private final y.layout.router.SnapOuterPortsToNodeBorderStage _delegee;

  public SnapOuterPortsToNodeBorderStageImpl(final y.layout.router.SnapOuterPortsToNodeBorderStage delegee) {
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
