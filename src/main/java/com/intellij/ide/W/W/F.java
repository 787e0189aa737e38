package com.intellij.ide.W.W;

import com.intellij.ide.W.U.p;
import com.intellij.ide.W.k;

/** Creates the session of a licence dialog card. */
public interface F {
  Wt W(p presenter, V channel, k product, long key);
}
