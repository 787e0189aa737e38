package com.intellij.ide.sharing.ui;

/** A panel that redraws itself from its model. */
interface Refreshable {
  void applyPresentation(long key);
}
