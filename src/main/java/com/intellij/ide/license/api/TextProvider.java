package com.intellij.ide.license.api;

/** Supplies a text. */
public interface TextProvider {
  String describe(long key);
}
