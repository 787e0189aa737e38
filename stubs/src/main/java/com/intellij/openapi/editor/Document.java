// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor;

/** A text split in lines. */
public interface Document {
  String getText();

  int getLineCount();

  int getLineStartOffset(int line);

  int getLineEndOffset(int line);
}
