package com.intellij.ide.W.j;

import com.intellij.ide.W.R;
import com.intellij.ide.W.W.Wc;

/** Connection parameters of a licensing front end; routes licence questions to the source that serves a product. */
public class t {
  /** The router over this front end's sources, answering from the default texts where no source serves. */
  public R W(Wc defaultMessages) {
    return new ns(this, defaultMessages);
  }
}
