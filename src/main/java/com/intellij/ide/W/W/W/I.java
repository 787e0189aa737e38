package com.intellij.ide.W.W.W;

/** A card that (re)loads its licence links. */
public interface I {
  void c();
}
