package com.intellij.ide.W.W.W;

import com.intellij.ide.W.U.p;
import com.intellij.ide.W.W.V;
import com.intellij.ide.W.W.Wr;
import com.intellij.ide.W.m;

/** Base of the licence dialog cards: the client handle, the product, the channel, the presenter and the context. */
public abstract class k {
  protected final m parent;
  protected final com.intellij.ide.W.k product;
  protected final V channel;
  protected final p presenter;
  protected final Wr context;

  protected k(m parent, com.intellij.ide.W.k product, V channel, p presenter, long key, Wr context) {
    this.parent = parent;
    this.product = product;
    this.channel = channel;
    this.presenter = presenter;
    this.context = context;
  }
}
