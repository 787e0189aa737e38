package com.intellij.ide.W.j;

import com.intellij.ide.W.V;
import com.intellij.ide.W.k;

/** The transport of a licensing front end: the product, the client it speaks for and that client's index. */
class T implements V {
  private final k product;
  private final String clientId;
  private final int index;

  T(k product, String clientId, int index, long key) {
    this.product = product;
    this.clientId = clientId;
    this.index = index;
  }
}
