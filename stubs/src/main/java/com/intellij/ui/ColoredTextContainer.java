// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

/** Something that takes text in pieces, each with its attributes. */
public interface ColoredTextContainer {
  void append(String fragment, SimpleTextAttributes attributes);
}
