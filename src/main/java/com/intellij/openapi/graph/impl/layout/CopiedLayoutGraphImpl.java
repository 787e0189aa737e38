/*
 * Adapts a y.layout.CopiedLayoutGraph to this API's CopiedLayoutGraph, building on LayoutGraphImpl
 * and forwarding every call to _delegee. Its methods move between elements of this graph, typed
 * Node and Edge, and untyped counterparts reached through getOriginalNode, getOriginalEdge,
 * getCopiedNode and getCopiedEdge. Untyped values are not passed as is: each goes through
 * GraphBase.unwrap with Object.class on the way in and GraphBase.wrap with Object.class on the way
 * out. Typed elements and layouts convert to and from the matching y.base and y.layout types.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.GraphInterface;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.CopiedLayoutGraph;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.GraphLayout;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;

public class CopiedLayoutGraphImpl extends LayoutGraphImpl implements CopiedLayoutGraph
{
  /**
   * Concrete-typed reference to the same delegate passed to LayoutGraphImpl, used for the
   * copy-specific calls.
   */
  private final y.layout.CopiedLayoutGraph _delegee;

  public CopiedLayoutGraphImpl(final y.layout.CopiedLayoutGraph delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public Edge createEdge(Object originalEdge)
  {
    // The untyped original edge still passes through GraphBase.unwrap, so the delegate receives
    // unwrap's result rather than the argument itself; the new edge is wrapped as Edge.
    return (Edge)GraphBase.wrap(_delegee.createEdge(GraphBase.unwrap(originalEdge, Object.class)), Edge.class);
  }

  public Node createNode(Object originalNode)
  {
    return (Node)GraphBase.wrap(_delegee.createNode(GraphBase.unwrap(originalNode, Object.class)), Node.class);
  }

  public void syncStructure()
  {
    _delegee.syncStructure();
  }

  /**
   * The getLayout and getLabelLayout overloads are picked at compile time by the static type of
   * the argument, Node or Edge; each unwraps to y.base.Node or y.base.Edge and wraps the result as
   * the matching layout type.
   */
  public NodeLayout getLayout(Node node)
  {
    return (NodeLayout)GraphBase.wrap(_delegee.getLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), NodeLayout.class);
  }

  public EdgeLayout getLayout(Edge edge)
  {
    return (EdgeLayout)GraphBase.wrap(_delegee.getLayout((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class)), EdgeLayout.class);
  }

  public NodeLabelLayout[] getLabelLayout(Node node)
  {
    // Label layouts come back as one array, wrapped as a whole with NodeLabelLayout[].class as the
    // target type and then cast to that array type.
    return (NodeLabelLayout[])GraphBase.wrap(_delegee.getLabelLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), NodeLabelLayout[].class);
  }

  public EdgeLabelLayout[] getLabelLayout(Edge edge)
  {
    return (EdgeLabelLayout[])GraphBase.wrap(_delegee.getLabelLayout((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class)), EdgeLabelLayout[].class);
  }

  public Node getFeature(NodeLabelLayout layout)
  {
    // Goes the other way from getLabelLayout: a label layout is unwrapped and the delegate's
    // result is wrapped as the Node it belongs to.
    return (Node)GraphBase.wrap(_delegee.getFeature((y.layout.NodeLabelLayout)GraphBase.unwrap(layout, y.layout.NodeLabelLayout.class)), Node.class);
  }

  public Edge getFeature(EdgeLabelLayout layout)
  {
    return (Edge)GraphBase.wrap(_delegee.getFeature((y.layout.EdgeLabelLayout)GraphBase.unwrap(layout, y.layout.EdgeLabelLayout.class)), Edge.class);
  }

  public GraphLayout getLayoutForOriginalGraph()
  {
    return (GraphLayout)GraphBase.wrap(_delegee.getLayoutForOriginalGraph(), GraphLayout.class);
  }

  public void commitLayoutToOriginalGraph()
  {
    _delegee.commitLayoutToOriginalGraph();
  }

  public Object getOriginalNode(Node node)
  {
    // Wrapped with Object.class and cast to Object, so the cast itself cannot fail; callers get
    // whatever wrap makes of the delegate's result.
    return (Object)GraphBase.wrap(_delegee.getOriginalNode((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), Object.class);
  }

  public Object getOriginalEdge(Edge edge)
  {
    return (Object)GraphBase.wrap(_delegee.getOriginalEdge((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class)), Object.class);
  }

  public Node getCopiedNode(Object node)
  {
    // Opposite direction to getOriginalNode: an untyped value is unwrapped going in, and a Node is
    // wrapped coming out.
    return (Node)GraphBase.wrap(_delegee.getCopiedNode(GraphBase.unwrap(node, Object.class)), Node.class);
  }

  public Edge getCopiedEdge(Object edge)
  {
    return (Edge)GraphBase.wrap(_delegee.getCopiedEdge(GraphBase.unwrap(edge, Object.class)), Edge.class);
  }

  public GraphInterface getOriginalGraph()
  {
    // The delegate's original graph is wrapped as GraphInterface, not as LayoutGraph.
    return (GraphInterface)GraphBase.wrap(_delegee.getOriginalGraph(), GraphInterface.class);
  }

  public GraphLayout getOriginalLayout()
  {
    return (GraphLayout)GraphBase.wrap(_delegee.getOriginalLayout(), GraphLayout.class);
  }
}
