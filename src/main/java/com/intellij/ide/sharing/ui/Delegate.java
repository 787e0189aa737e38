package com.intellij.ide.sharing.ui;

import javax.swing.JPanel;

/** A card panel that delegates to its presenter; its string table is unset, so the state checks run. */
abstract class Delegate<T> extends JPanel {
  private static String[] strings;

  final long key;
  final T presenter;

  Delegate(long key, T presenter) {
    this.key = key;
    this.presenter = presenter;
  }

  static String[] strings() {
    return strings;
  }

  abstract void onClosed(short keyPart, long key);
}
