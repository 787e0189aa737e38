package com.intellij.ide.W.W.W;

/** A card that (re)loads its licence state. */
public interface D {
  void v();
}
