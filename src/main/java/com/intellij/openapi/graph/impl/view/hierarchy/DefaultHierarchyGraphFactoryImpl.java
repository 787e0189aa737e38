/*
 * Factory wrapper that turns library graph, node and realizer objects into API objects. Each call
 * unwraps its arguments, forwards to the delegate factory, and wraps the result in the requested
 * API type. Plain Object arguments are unwrapped with Object.class. The default group and folder
 * realizers are held by the delegate, and this class keeps no copy.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.view.DefaultGraph2DFactoryImpl;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.hierarchy.DefaultHierarchyGraphFactory;

public class DefaultHierarchyGraphFactoryImpl extends DefaultGraph2DFactoryImpl implements DefaultHierarchyGraphFactory {
  private final y.view.hierarchy.DefaultHierarchyGraphFactory _delegee;

  public DefaultHierarchyGraphFactoryImpl(final y.view.hierarchy.DefaultHierarchyGraphFactory delegee) {
    // The parent wrapper receives the same delegate, so methods inherited from
    // DefaultGraph2DFactoryImpl forward to it as well.
    super(delegee);
    _delegee = delegee;
  }


  public Graph createGraph(Object _argument) {
    return (Graph) GraphBase.wrap(_delegee.createGraph(GraphBase.unwrap(_argument, Object.class)), Graph.class);
  }

  /**
   * The graph is unwrapped to the library Graph type and the extra argument only to Object. The
   * created node is wrapped back as an API Node.
   */
  public Node createNode(Graph _graph, Object _argument) {
    return (Node) GraphBase.wrap(_delegee.createNode((y.base.Graph) GraphBase.unwrap(_graph, y.base.Graph.class), GraphBase.unwrap(_argument, Object.class)), Node.class);
  }

  public NodeRealizer createNodeRealizer(Object _argument) {
    return (NodeRealizer) GraphBase.wrap(_delegee.createNodeRealizer(GraphBase.unwrap(_argument, Object.class)), NodeRealizer.class);
  }

  /**
   * The delegate receives the unwrapped realizer. The matching getter below wraps whatever the
   * delegate returns.
   */
  public void setDefaultGroupNodeRealizer(NodeRealizer _nodeRealizer) {
    _delegee.setDefaultGroupNodeRealizer((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class));
  }

  public void setDefaultFolderNodeRealizer(NodeRealizer _nodeRealizer) {
    _delegee.setDefaultFolderNodeRealizer((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class));
  }

  public NodeRealizer getDefaultGroupNodeRealizer() {
    return (NodeRealizer) GraphBase.wrap(_delegee.getDefaultGroupNodeRealizer(), NodeRealizer.class);
  }

  public NodeRealizer getDefaultFolderNodeRealizer() {
    return (NodeRealizer) GraphBase.wrap(_delegee.getDefaultFolderNodeRealizer(), NodeRealizer.class);
  }

  public void setProxyNodeRealizerEnabled(boolean _b) {
    _delegee.setProxyNodeRealizerEnabled(_b);
  }

  public boolean isProxyNodeRealizerEnabled() {
    return _delegee.isProxyNodeRealizerEnabled();
  }
}
