package com.intellij.ide.W.n;

/** The product name the default licence texts speak of. */
public class d {
  private final String productName;

  public d(long key, String productName) {
    this.productName = productName;
  }
}
