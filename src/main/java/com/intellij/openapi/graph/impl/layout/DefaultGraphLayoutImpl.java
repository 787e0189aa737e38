/*
 * Adapts a y.layout.DefaultGraphLayout to this API's DefaultGraphLayout by forwarding each call to
 * _delegee. Node, edge and label layouts are stored and fetched by an untyped data key. Every key
 * goes through GraphBase.unwrap before it reaches the delegate, so a setter and a later getter
 * match on the unwrapped keys rather than on the objects the caller passed. Layouts are unwrapped
 * on set and wrapped on get, with label layouts converted as whole arrays. getBoundingBox hands
 * back the delegate's java.awt.Rectangle unchanged.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.DefaultGraphLayout;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;

import java.awt.Rectangle;

public class DefaultGraphLayoutImpl extends GraphBase implements DefaultGraphLayout
{
  private final y.layout.DefaultGraphLayout _delegee;

  public DefaultGraphLayoutImpl(final y.layout.DefaultGraphLayout delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void setNodeLayout(Object nodeDataKey, NodeLayout layout)
  {
    // Both the key and the layout are unwrapped; the layout is cast to y.layout.NodeLayout, so a
    // value that unwraps to anything else throws ClassCastException.
    _delegee.setNodeLayout(GraphBase.unwrap(nodeDataKey, Object.class),(y.layout.NodeLayout)GraphBase.unwrap(layout, y.layout.NodeLayout.class));
  }

  public void setEdgeLayout(Object edgeDataKey, EdgeLayout layout)
  {
    _delegee.setEdgeLayout(GraphBase.unwrap(edgeDataKey, Object.class),(y.layout.EdgeLayout)GraphBase.unwrap(layout, y.layout.EdgeLayout.class));
  }

  public EdgeLayout getEdgeLayout(Object edgeDataKey)
  {
    // The key is unwrapped the same way as in setEdgeLayout; the result is wrapped as EdgeLayout.
    return (EdgeLayout)GraphBase.wrap(_delegee.getEdgeLayout(GraphBase.unwrap(edgeDataKey, Object.class)), EdgeLayout.class);
  }

  public NodeLayout getNodeLayout(Object nodeDataKey)
  {
    return (NodeLayout)GraphBase.wrap(_delegee.getNodeLayout(GraphBase.unwrap(nodeDataKey, Object.class)), NodeLayout.class);
  }

  public void setNodeLabelLayout(Object nodeDataKey, NodeLabelLayout[] labelLayout)
  {
    // The whole array is unwrapped with NodeLabelLayout[].class as the target type and cast to the
    // delegate's array type, not converted element by element here.
    _delegee.setNodeLabelLayout(GraphBase.unwrap(nodeDataKey, Object.class),(y.layout.NodeLabelLayout[])GraphBase.unwrap(labelLayout, y.layout.NodeLabelLayout[].class));
  }

  public NodeLabelLayout[] getNodeLabelLayout(Object nodeDataKey)
  {
    return (NodeLabelLayout[])GraphBase.wrap(_delegee.getNodeLabelLayout(GraphBase.unwrap(nodeDataKey, Object.class)), NodeLabelLayout[].class);
  }

  public void setEdgeLabelLayout(Object edgeDataKey, EdgeLabelLayout[] labelLayout)
  {
    _delegee.setEdgeLabelLayout(GraphBase.unwrap(edgeDataKey, Object.class),(y.layout.EdgeLabelLayout[])GraphBase.unwrap(labelLayout, y.layout.EdgeLabelLayout[].class));
  }

  public EdgeLabelLayout[] getEdgeLabelLayout(Object edgeDataKey)
  {
    // The delegate's array is wrapped as one value with EdgeLabelLayout[].class and cast to that
    // array type.
    return (EdgeLabelLayout[])GraphBase.wrap(_delegee.getEdgeLabelLayout(GraphBase.unwrap(edgeDataKey, Object.class)), EdgeLabelLayout[].class);
  }

  public Rectangle getBoundingBox()
  {
    // No wrap is needed because the delegate's result is already a java.awt.Rectangle.
    return _delegee.getBoundingBox();
  }
}
