/*
 * Adapts a y.layout.planar.Face to the Face facade. Node and edge arguments are unwrapped before
 * the delegate is queried or changed. The delegate's edge and edge-pair cursors are wrapped into
 * the facade cursor types, and toString reports the delegate's text.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.EdgeCursor;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.EdgePairCursor;
import com.intellij.openapi.graph.layout.planar.Face;

public class FaceImpl extends GraphBase implements Face
{
  private final y.layout.planar.Face _delegee;

  public FaceImpl(final y.layout.planar.Face delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean contains(Node node)
  {
    return _delegee.contains((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public EdgeCursor edges()
  {
    // A new delegate cursor is requested on each call and wrapped as an EdgeCursor; pairs() below
    // does the same with an EdgePairCursor.
    return (EdgeCursor) GraphBase.wrap(_delegee.edges(), EdgeCursor.class);
  }

  public EdgePairCursor pairs()
  {
    return (EdgePairCursor) GraphBase.wrap(_delegee.pairs(), EdgePairCursor.class);
  }

  public void insertEdges(Edge firstEdge, Edge secondEdge)
  {
    // Both edges are unwrapped separately; the face is changed in the delegate, not here.
    _delegee.insertEdges((y.base.Edge) GraphBase.unwrap(firstEdge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(secondEdge, y.base.Edge.class));
  }

  public void replaceEdge(Edge edge, Edge firstEdge, Edge secondEdge)
  {
    // The edge being replaced and its two replacements are each unwrapped before the delegate
    // updates the face.
    _delegee.replaceEdge((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(firstEdge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(secondEdge, y.base.Edge.class));
  }

  public String toString()
  {
    // The text comes from the delegate, not from this wrapper.
    return _delegee.toString();
  }
}
