/*
 * Forwards setValue, getValue and providesValue to a delegate int holder and keeps no value of its
 * own, so every read comes from the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.IntValueHolder;

public class IntValueHolderImpl extends GraphBase implements IntValueHolder {
  private final y.layout.hierarchic.incremental.IntValueHolder _delegee;

  public IntValueHolderImpl(final y.layout.hierarchic.incremental.IntValueHolder delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * Any int is passed on with no range check on this side.
   */
  public void setValue(int i) {
    _delegee.setValue(i);
  }

  public int getValue() {
    return _delegee.getValue();
  }

  public boolean providesValue() {
    return _delegee.providesValue();
  }
}
