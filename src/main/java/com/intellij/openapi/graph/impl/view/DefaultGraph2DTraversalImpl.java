/*
 * Exposes a y.view.DefaultGraph2DTraversal through the DefaultGraph2DTraversal interface,
 * forwarding the three boolean ordering flags and both iteration methods to the delegee. Only the
 * Graph2D argument is unwrapped; traversalMode and the returned Iterator pass through as they are.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.DefaultGraph2DTraversal;
import com.intellij.openapi.graph.view.Graph2D;

import java.util.Iterator;

public class DefaultGraph2DTraversalImpl extends GraphBase implements DefaultGraph2DTraversal
{
  private final y.view.DefaultGraph2DTraversal _delegee;

  public DefaultGraph2DTraversalImpl(final y.view.DefaultGraph2DTraversal delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public boolean isEdgesFirst()
  {
    return _delegee.isEdgesFirst();
  }

  public void setEdgesFirst(boolean edgesFirst)
  {
    _delegee.setEdgesFirst(edgesFirst);
  }

  public boolean isHierarchicOrder()
  {
    return _delegee.isHierarchicOrder();
  }

  public void setHierarchicOrder(boolean hierarchicOrder)
  {
    _delegee.setHierarchicOrder(hierarchicOrder);
  }

  public boolean isNestedEdgeOrder()
  {
    return _delegee.isNestedEdgeOrder();
  }

  public void setNestedEdgeOrder(boolean nestedEdgeOrder)
  {
    _delegee.setNestedEdgeOrder(nestedEdgeOrder);
  }

  public Iterator firstToLast(Graph2D view, int traversalMode)
  {
    // The Iterator is returned straight from the delegee without wrap, so its elements are
    // whatever the y.view traversal yields; no element is converted here.
    return _delegee.firstToLast((y.view.Graph2D) unwrap( view, y.view.Graph2D.class),traversalMode);
  }

  public Iterator lastToFirst(Graph2D view, int traversalMode)
  {
    // Same as firstToLast in the opposite direction; the view is unwrapped and traversalMode is
    // forwarded unchecked.
    return _delegee.lastToFirst((y.view.Graph2D) unwrap( view, y.view.Graph2D.class),traversalMode);
  }
}
