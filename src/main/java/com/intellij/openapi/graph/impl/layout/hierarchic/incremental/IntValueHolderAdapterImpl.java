/*
 * Presents a delegate value-holder adapter through this API's IntValueHolderAdapter interface.
 * Every getter unwraps its key with Object.class and asks the delegate for the value in the
 * requested type. Only get sends its result back through wrap, because the other getters return
 * primitives unchanged.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.IntValueHolderAdapter;

public class IntValueHolderAdapterImpl extends GraphBase implements IntValueHolderAdapter {
  private final y.layout.hierarchic.incremental.IntValueHolderAdapter _delegee;

  public IntValueHolderAdapterImpl(final y.layout.hierarchic.incremental.IntValueHolderAdapter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * The returned object is wrapped with Object.class, so a graph object held by the delegate
   * reaches the caller in this API's form.
   */
  public Object get(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.get((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  public boolean getBool(Object object) {
    return _delegee.getBool((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class));
  }

  public double getDouble(Object object) {
    return _delegee.getDouble((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class));
  }

  public int getInt(Object object) {
    return _delegee.getInt((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class));
  }
}
