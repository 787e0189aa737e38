package com.intellij.ide.W.W.W;

/** A slot of a licence dialog card (the values are reached through the member lookup); and two flags the cards read. */
public final class x {
  private x() {
  }

  /** Zero: the cards run their checks. */
  public static int W() {
    return 0;
  }

  /** Non-zero: only the licence dialog itself is closed or asked. */
  public static int n() {
    return 1;
  }
}
