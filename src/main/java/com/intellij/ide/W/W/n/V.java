package com.intellij.ide.W.W.n;

/** A licence dialog panel that can be refreshed. */
interface V {
  void W_4(long key);
}
