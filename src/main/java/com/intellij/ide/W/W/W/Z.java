package com.intellij.ide.W.W.W;

import java.util.function.Consumer;

/** An action of a licence dialog card: its label and what it does. */
public class Z {
  private final String label;
  private final Consumer<Object> action;

  public Z(String label, Consumer<Object> action) {
    this.label = label;
    this.action = action;
  }
}
