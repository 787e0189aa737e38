package com.intellij.ide.W.W.W;

/** The content of a licence dialog card: a title, whether it is an error, and its actions. */
public class q {
  private final String title;
  private final boolean error;
  private final Z[] actions;

  public q(String title, boolean error, Z[] actions) {
    this.title = title;
    this.error = error;
    this.actions = actions;
  }
}
