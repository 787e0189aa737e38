/*
 * Cursor adapter over a y.layout.planar.FaceCursor. Navigation and size calls are forwarded as
 * they are, and elements are wrapped on the way out.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.Face;
import com.intellij.openapi.graph.layout.planar.FaceCursor;

public class FaceCursorImpl extends GraphBase implements FaceCursor
{
  private final y.layout.planar.FaceCursor _delegee;

  public FaceCursorImpl(final y.layout.planar.FaceCursor delegee)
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
    // The element is wrapped as a plain Object, so callers need a cast.
    return GraphBase.wrap(_delegee.current(), Object.class);
  }

  public int size()
  {
    return _delegee.size();
  }

  public Face face()
  {
    // face() makes its own delegate call and wraps the result as a Face, so callers need no cast.
    return (Face) GraphBase.wrap(_delegee.face(), Face.class);
  }
}
