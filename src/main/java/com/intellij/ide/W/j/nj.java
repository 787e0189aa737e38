package com.intellij.ide.W.j;

import java.util.function.Supplier;

/** Supplies the licence a front end starts with (none for a fresh front end). */
public final class nj {
  private final Supplier<?> initial;

  public nj(Supplier<?> initial) {
    this.initial = initial;
  }

  public Object get() {
    return initial.get();
  }
}
