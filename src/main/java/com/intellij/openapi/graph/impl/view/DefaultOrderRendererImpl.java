/*
 * Wraps a y.view.DefaultOrderRenderer behind DefaultOrderRenderer, forwarding both paint methods
 * and the getters and setters for its paint-order and sloppy-paint-order traversals. Getters pass
 * the delegee's Graph2DTraversal through wrap, and setters unwrap the caller's traversal before
 * handing it over. The graph and the global lock are converted the same way on every call.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.DefaultOrderRenderer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DTraversal;

import java.awt.Graphics2D;

public class DefaultOrderRendererImpl extends GraphBase implements DefaultOrderRenderer
{
  private final y.view.DefaultOrderRenderer _delegee;

  public DefaultOrderRendererImpl(final y.view.DefaultOrderRenderer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public Graph2DTraversal getPaintOrder()
  {
    return (com.intellij.openapi.graph.view.Graph2DTraversal) wrap( _delegee.getPaintOrder(), com.intellij.openapi.graph.view.Graph2DTraversal.class);
  }

  public void setPaintOrder(Graph2DTraversal paintOrder)
  {
    // The traversal is unwrapped before it is handed over, and getPaintOrder passes the delegee's
    // value through wrap. Callers should therefore not rely on getting back the very object they
    // set.
    _delegee.setPaintOrder((y.view.Graph2DTraversal) unwrap( paintOrder, y.view.Graph2DTraversal.class));
  }

  public Graph2DTraversal getSloppyPaintOrder()
  {
    return (com.intellij.openapi.graph.view.Graph2DTraversal) wrap( _delegee.getSloppyPaintOrder(), com.intellij.openapi.graph.view.Graph2DTraversal.class);
  }

  public void setSloppyPaintOrder(Graph2DTraversal sloppyPaintOrder)
  {
    // Same handling as setPaintOrder, for the traversal the delegee holds as its sloppy paint
    // order.
    _delegee.setSloppyPaintOrder((y.view.Graph2DTraversal) unwrap( sloppyPaintOrder, y.view.Graph2DTraversal.class));
  }

  public void paint(Graphics2D gfx, Graph2D graph)
  {
    // The graph is unwrapped on each call and not kept here.
    _delegee.paint(gfx,(y.view.Graph2D) unwrap( graph, y.view.Graph2D.class));
  }

  public void paintSloppy(Graphics2D gfx, Graph2D graph)
  {
    _delegee.paintSloppy(gfx,(y.view.Graph2D) unwrap( graph, y.view.Graph2D.class));
  }

  public Object getGlobalLock()
  {
    return (java.lang.Object) wrap( _delegee.getGlobalLock(), java.lang.Object.class);
  }

  public void setGlobalLock(Object globalLock)
  {
    _delegee.setGlobalLock((java.lang.Object) unwrap( globalLock, java.lang.Object.class));
  }
}
