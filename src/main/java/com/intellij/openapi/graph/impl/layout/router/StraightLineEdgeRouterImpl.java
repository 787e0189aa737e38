/*
 * Exposes the y-library straight-line edge router through the openapi StraightLineEdgeRouter
 * interface by forwarding to one wrapped instance. The selected-node and selected-edge
 * data-provider keys are unwrapped through GraphBase when set and wrapped when read. The byte
 * sphere-of-action code passes through unchanged, and graphs are unwrapped to y.layout.LayoutGraph
 * before canLayout or doLayout.
 */
package com.intellij.openapi.graph.impl.layout.router;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.AbstractLayoutStageImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.router.StraightLineEdgeRouter;

public class StraightLineEdgeRouterImpl extends AbstractLayoutStageImpl implements StraightLineEdgeRouter {
  /**
   * Typed reference to the router also passed to the superclass, used for the selection keys and
   * sphere of action.
   */
  private final y.layout.router.StraightLineEdgeRouter _delegee;

  public StraightLineEdgeRouterImpl(final y.layout.router.StraightLineEdgeRouter delegee) {
    super(delegee);
    this._delegee = delegee;
  }

  public byte getSphereOfAction() {
    // The byte code is returned as the delegate holds it; this wrapper neither maps nor validates
    // it.
    return this._delegee.getSphereOfAction();
  }

  public void setSphereOfAction(final byte action) {
    this._delegee.setSphereOfAction(action);
  }

  public Object getSelectedNodesDpKey() {
    // The stored key is wrapped back to its openapi-side form, mirroring the unwrap done in
    // setSelectedNodesDpKey.
    return (Object) GraphBase.wrap(this._delegee.getSelectedNodesDpKey(), (Class) Object.class);
  }

  public void setSelectedNodesDpKey(final Object dpKey) {
    this._delegee.setSelectedNodesDpKey((Object) GraphBase.unwrap(dpKey, (Class) Object.class));
  }

  public Object getSelectedEdgesDpKey() {
    return (Object) GraphBase.wrap(this._delegee.getSelectedEdgesDpKey(), (Class) Object.class);
  }

  public void setSelectedEdgesDpKey(final Object dpKey) {
    // The edge key is unwrapped just like the node key, so the delegate holds the underlying
    // object for both.
    this._delegee.setSelectedEdgesDpKey((Object) GraphBase.unwrap(dpKey, (Class) Object.class));
  }

  public boolean canLayout(final LayoutGraph graph) {
    return this._delegee.canLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }

  public void doLayout(final LayoutGraph graph) {
    this._delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(graph, (Class) y.layout.LayoutGraph.class));
  }
}
