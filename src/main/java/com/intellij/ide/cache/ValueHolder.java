package com.intellij.ide.cache;

/** Current value of a card model slot. */
class ValueHolder<T> {
  private final T value;

  ValueHolder(T value) {
    this.value = value;
  }

  T getValue() {
    return value;
  }
}
