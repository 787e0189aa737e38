/*
 * Adapts a y.view.BendCursor to the facade BendCursor interface: navigation and size calls pass
 * straight to the delegee, and returned elements are wrapped into facade types.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.BendCursor;

public class BendCursorImpl extends GraphBase implements BendCursor {
  private final y.view.BendCursor _delegee;

  public BendCursorImpl(final y.view.BendCursor delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public boolean ok() {
    return _delegee.ok();
  }

  public void next() {
    _delegee.next();
  }

  public void prev() {
    _delegee.prev();
  }

  public void toFirst() {
    _delegee.toFirst();
  }

  public void toLast() {
    _delegee.toLast();
  }

  /**
   * current() yields a generic Object, wrapped with Object.class, whereas bend() below wraps the
   * delegee's bend as a facade Bend.
   */
  public Object current() {
    return wrap(_delegee.current(), Object.class);
  }

  public int size() {
    return _delegee.size();
  }

  public Bend bend() {
    return (Bend) wrap(_delegee.bend(), Bend.class);
  }

}
