package com.intellij.ide.W.W.W;

import com.intellij.ide.W.W.Wr;

/** Base of the licence dialog cards that need no licence source (information cards). */
public abstract class l {
  protected final Wr context;

  protected l(long key, Wr context) {
    this.context = context;
  }
}
