package com.intellij.ide.W.W;

/** Runs a step of a licensing front end with the application. */
@FunctionalInterface
public interface W8 {
  void W(Object application);
}
