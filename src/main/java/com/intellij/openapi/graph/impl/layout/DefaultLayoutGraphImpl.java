/*
 * Adapts a y.layout.DefaultLayoutGraph to this API's DefaultLayoutGraph, building on
 * LayoutGraphImpl and forwarding each call to _delegee. Layouts and label layouts are read and
 * written per Node or per Edge. The element is unwrapped to y.base.Node or y.base.Edge, and any
 * layout argument is unwrapped to the matching y.layout type. Results are wrapped back, with label
 * layouts handled as arrays. getFeature maps a label layout back to a Node or an Edge.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.DefaultLayoutGraph;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;

public class DefaultLayoutGraphImpl extends LayoutGraphImpl implements DefaultLayoutGraph
{
  /**
   * Concrete-typed reference to the same delegate given to LayoutGraphImpl, used for the setters
   * and label calls below.
   */
  private final y.layout.DefaultLayoutGraph _delegee;

  public DefaultLayoutGraphImpl(final y.layout.DefaultLayoutGraph delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  /**
   * Each getLayout, setLayout and getLabelLayout overload is chosen at compile time by the static
   * type of its first argument, Node or Edge.
   */
  public NodeLayout getLayout(Node node)
  {
    return (NodeLayout)GraphBase.wrap(_delegee.getLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), NodeLayout.class);
  }

  public void setLayout(Node node, NodeLayout layout)
  {
    // Node and layout are unwrapped and cast to y.base.Node and y.layout.NodeLayout; either cast
    // fails if unwrap yields another type.
    _delegee.setLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class),(y.layout.NodeLayout)GraphBase.unwrap(layout, y.layout.NodeLayout.class));
  }

  public void setLayout(Edge edge, EdgeLayout layout)
  {
    _delegee.setLayout((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class),(y.layout.EdgeLayout)GraphBase.unwrap(layout, y.layout.EdgeLayout.class));
  }

  public EdgeLayout getLayout(Edge edge)
  {
    return (EdgeLayout)GraphBase.wrap(_delegee.getLayout((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class)), EdgeLayout.class);
  }

  public NodeLabelLayout[] getLabelLayout(Node node)
  {
    return (NodeLabelLayout[])GraphBase.wrap(_delegee.getLabelLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), NodeLabelLayout[].class);
  }

  public void setLabelLayout(Node node, NodeLabelLayout label)
  {
    // Single-label form: one NodeLabelLayout is unwrapped and passed on, and how it relates to
    // labels the node already has is decided by the delegate.
    _delegee.setLabelLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class),(y.layout.NodeLabelLayout)GraphBase.unwrap(label, y.layout.NodeLabelLayout.class));
  }

  public void setLabelLayout(Node node, NodeLabelLayout[] labelLayouts)
  {
    // Array form: the whole array is unwrapped with NodeLabelLayout[].class and cast to the
    // delegate's array type.
    _delegee.setLabelLayout((y.base.Node)GraphBase.unwrap(node, y.base.Node.class),(y.layout.NodeLabelLayout[])GraphBase.unwrap(labelLayouts, y.layout.NodeLabelLayout[].class));
  }

  public void setLabelLayout(Edge edge, EdgeLabelLayout[] labelLayouts)
  {
    // Edges get only the array form in this class; there is no single-label setter for Edge here.
    _delegee.setLabelLayout((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class),(y.layout.EdgeLabelLayout[])GraphBase.unwrap(labelLayouts, y.layout.EdgeLabelLayout[].class));
  }

  public EdgeLabelLayout[] getLabelLayout(Edge edge)
  {
    return (EdgeLabelLayout[])GraphBase.wrap(_delegee.getLabelLayout((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class)), EdgeLabelLayout[].class);
  }

  public Node getFeature(NodeLabelLayout layout)
  {
    // Maps a label layout back to a Node: the layout is unwrapped, and the delegate's node is
    // wrapped as Node.
    return (Node)GraphBase.wrap(_delegee.getFeature((y.layout.NodeLabelLayout)GraphBase.unwrap(layout, y.layout.NodeLabelLayout.class)), Node.class);
  }

  public Edge getFeature(EdgeLabelLayout layout)
  {
    return (Edge)GraphBase.wrap(_delegee.getFeature((y.layout.EdgeLabelLayout)GraphBase.unwrap(layout, y.layout.EdgeLabelLayout.class)), Edge.class);
  }
}
