/*
 * Cursor adapter over a y.layout.planar.EdgePairCursor. Movement, position and size calls go
 * straight to the delegate. current() wraps the element, and pair() unwraps a caller-supplied edge
 * array for the delegate.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.EdgePairCursor;

public class EdgePairCursorImpl extends GraphBase implements EdgePairCursor
{
  private final y.layout.planar.EdgePairCursor _delegee;

  public EdgePairCursorImpl(final y.layout.planar.EdgePairCursor delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public boolean ok()
  {
    return _delegee.ok();
  }

  public void next()
  {
    _delegee.next();
  }

  public void prev()
  {
    _delegee.prev();
  }

  public void toFirst()
  {
    _delegee.toFirst();
  }

  public void toLast()
  {
    _delegee.toLast();
  }

  public Object current()
  {
    // The current element is wrapped as a plain Object, so callers must cast it themselves.
    return GraphBase.wrap(_delegee.current(), Object.class);
  }

  public int size()
  {
    return _delegee.size();
  }

  public void pair(Edge[] edges)
  {
    // The array is converted by GraphBase.unwrap, so values the delegate writes reach the caller's
    // array only if unwrap returns that same array.
    _delegee.pair((y.base.Edge[]) GraphBase.unwrap(edges, y.base.Edge[].class));
  }
}
