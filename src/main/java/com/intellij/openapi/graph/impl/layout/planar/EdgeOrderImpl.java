/*
 * Wraps a y.layout.planar.EdgeOrder. followingEdge unwraps the given edge, asks the delegate for
 * the next one, and wraps the answer as an Edge.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.EdgeOrder;

public class EdgeOrderImpl extends GraphBase implements EdgeOrder
{
  private final y.layout.planar.EdgeOrder _delegee;

  public EdgeOrderImpl(final y.layout.planar.EdgeOrder delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public Edge followingEdge(Edge edge)
  {
    // Any ordering logic lives in the delegate; this method only converts types in both
    // directions.
    return (Edge) GraphBase.wrap(_delegee.followingEdge((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class)), Edge.class);
  }
}
