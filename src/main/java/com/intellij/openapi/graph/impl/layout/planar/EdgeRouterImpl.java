/*
 * Forwards edge insertion and rerouting to a y.layout.planar.EdgeRouter. Each method unwraps the
 * facade EdgeList, and insertEdgesVirtual returns the delegate's int result unchanged.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.EdgeRouter;

public class EdgeRouterImpl extends GraphBase implements EdgeRouter
{
  private final y.layout.planar.EdgeRouter _delegee;

  public EdgeRouterImpl(final y.layout.planar.EdgeRouter delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void insertEdges(EdgeList edgeList)
  {
    _delegee.insertEdges((y.base.EdgeList) GraphBase.unwrap(edgeList, y.base.EdgeList.class));
  }

  public int insertEdgesVirtual(EdgeList edgeList)
  {
    // The int result comes unchanged from the delegate, and this class does not interpret it.
    return _delegee.insertEdgesVirtual((y.base.EdgeList) GraphBase.unwrap(edgeList, y.base.EdgeList.class));
  }

  public void rerouteEdges(int iterations, EdgeList edgeList)
  {
    // The iteration count is passed as given. The one-argument overload below supplies no count
    // and leaves that choice to the delegate.
    _delegee.rerouteEdges(iterations, (y.base.EdgeList) GraphBase.unwrap(edgeList, y.base.EdgeList.class));
  }

  public void rerouteEdges(EdgeList edgeList)
  {
    _delegee.rerouteEdges((y.base.EdgeList) GraphBase.unwrap(edgeList, y.base.EdgeList.class));
  }
}
