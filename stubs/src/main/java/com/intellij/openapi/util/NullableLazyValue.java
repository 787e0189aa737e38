// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

import java.util.function.Supplier;

public class NullableLazyValue<T> {
  private final Supplier<? extends T> compute;
  private boolean computed;
  private T value;

  public NullableLazyValue(Supplier<? extends T> compute) {
    this.compute = compute;
  }

  public synchronized T getValue() {
    if (!computed) {
      value = compute.get();
      computed = true;
    }
    return value;
  }
}
