// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.colors;

import java.util.Objects;

/** Names a text style of the colour scheme. */
public final class TextAttributesKey {
  private final String myName;

  private TextAttributesKey(String name) { myName = name; }

  public static TextAttributesKey createTextAttributesKey(String name) { return new TextAttributesKey(name); }

  public String getExternalName() { return myName; }

  @Override public boolean equals(Object o) { return o instanceof TextAttributesKey && Objects.equals(((TextAttributesKey)o).myName, myName); }

  @Override public int hashCode() { return myName.hashCode(); }

  @Override public String toString() { return myName; }
}
