package com.intellij.ide.W.W.n;

import com.intellij.ide.W.W.Wr;

import javax.swing.JPanel;

/** Base of the licence dialog panels: a panel over a model, shown in a card context. */
abstract class Wx<T> extends JPanel {
  protected final Wr context;
  protected final T model;

  Wx(Wr context, T model, long key) {
    this.context = context;
    this.model = model;
  }

  abstract void n(short keyHigh, long keyLow);

  public abstract void W_4(long key);
}
