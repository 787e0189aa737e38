/*
 * Forwards inter-edge configuration to a library configurator, unwrapping the edge and both nodes
 * into library types first.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.DefaultInterEdgeConfigurator;

public class DefaultInterEdgeConfiguratorImpl extends GraphBase implements DefaultInterEdgeConfigurator {
  private final y.view.hierarchy.DefaultInterEdgeConfigurator _delegee;

  public DefaultInterEdgeConfiguratorImpl(final y.view.hierarchy.DefaultInterEdgeConfigurator delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The arguments reach the delegate in the same order, and the boolean passes through untouched.
   */
  public void configureEdge(Edge _edge, boolean _b, Node _node, Node _node1) {
    _delegee.configureEdge((y.base.Edge) GraphBase.unwrap(_edge, y.base.Edge.class), _b, (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), (y.base.Node) GraphBase.unwrap(_node1, y.base.Node.class));
  }
}
