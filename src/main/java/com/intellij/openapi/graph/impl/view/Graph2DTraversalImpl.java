/*
 * Provides ordered iteration over a graph by unwrapping the Graph2D and forwarding to the held
 * y.view.Graph2DTraversal. The int type argument passes through unchanged, and the iterator
 * returned is the delegee's own, without wrapping.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DTraversal;

import java.util.Iterator;

public class Graph2DTraversalImpl extends GraphBase implements Graph2DTraversal
{
  private final y.view.Graph2DTraversal delegee;

  public Graph2DTraversalImpl(final y.view.Graph2DTraversal delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public Iterator firstToLast(final Graph2D graph, final int type)
  {
    return delegee.firstToLast((y.view.Graph2D) unwrap(graph, y.view.Graph2D.class), type);
  }

  public Iterator lastToFirst(final Graph2D graph, final int type)
  {
    return delegee.lastToFirst((y.view.Graph2D) unwrap(graph, y.view.Graph2D.class), type);
  }
}
