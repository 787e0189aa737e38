package com.intellij.ide.W;

/** A licence source factory entry: the product it serves. */
public class f {
  private final k product;

  public f(long key, k product) {
    this.product = product;
  }
}
