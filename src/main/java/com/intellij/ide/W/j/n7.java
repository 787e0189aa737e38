package com.intellij.ide.W.j;

import com.intellij.ide.W.n.K;
import com.intellij.ide.W.n.x;

/** The licence source of one backend plug-in within a front end. */
class n7 {
  private final r owner;
  private final K plugin;
  private final x lookup;

  n7(long key, r owner, K plugin, x lookup) {
    this.owner = owner;
    this.plugin = plugin;
    this.lookup = lookup;
  }
}
