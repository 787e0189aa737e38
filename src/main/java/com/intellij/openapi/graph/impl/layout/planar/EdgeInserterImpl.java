/*
 * Forwards edge insertion to a y.layout.planar.EdgeInserter. Both overloads unwrap the edge list
 * and the edges to the y.base types and wrap the list the delegate returns as an EdgeList.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.EdgeInserter;

public class EdgeInserterImpl extends GraphBase implements EdgeInserter
{
  private final y.layout.planar.EdgeInserter _delegee;

  public EdgeInserterImpl(final y.layout.planar.EdgeInserter delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public EdgeList insertEdge(EdgeList edgeList, Edge edge)
  {
    // The single-edge form. The four-argument overload below passes two more edges, which are
    // unwrapped in the same way.
    return (EdgeList) GraphBase.wrap(_delegee.insertEdge((y.base.EdgeList) GraphBase.unwrap(edgeList, y.base.EdgeList.class), (y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class)), EdgeList.class);
  }

  public EdgeList insertEdge(EdgeList edgeList, Edge edge, Edge firstEdge, Edge secondEdge)
  {
    // Every argument is unwrapped independently. The result is the delegate's returned list, not
    // the input list, wrapped again.
    return (EdgeList) GraphBase.wrap(_delegee.insertEdge((y.base.EdgeList) GraphBase.unwrap(edgeList, y.base.EdgeList.class), (y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(firstEdge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(secondEdge, y.base.Edge.class)), EdgeList.class);
  }
}
