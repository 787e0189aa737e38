package com.intellij.ide.cache;

/** A value slot of a card model that listeners can follow. */
public class DismissHandler<T> {
  /** 0: a value equal to the current one notifies nobody. */
  static int guardFlag() {
    return 0;
  }

  /** Non-zero: completed requests are reported. */
  static int currentToken() {
    return 1;
  }

  static int nextToken() {
    return 1;
  }
}
