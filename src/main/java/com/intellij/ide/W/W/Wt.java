package com.intellij.ide.W.W;

import com.intellij.ide.W.U.p;
import com.intellij.ide.W.k;

/** The session of a licence dialog card: its presenter, its channel and the product it is about. */
public class Wt {
  private final p presenter;
  private final V channel;
  private final k product;

  public Wt(p presenter, long key, V channel, k product) {
    this.presenter = presenter;
    this.channel = channel;
    this.product = product;
  }
}
