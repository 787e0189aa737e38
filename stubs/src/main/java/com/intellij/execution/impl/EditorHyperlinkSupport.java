// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.impl;

import com.intellij.openapi.editor.Document;

public final class EditorHyperlinkSupport {
  /** The text of [line], with its line break if [includeEol] and it has one. */
  public static String getLineText(Document document, int line, boolean includeEol) {
    int end = document.getLineEndOffset(line);
    if (includeEol && end < document.getText().length()) end++;
    return document.getText().substring(document.getLineStartOffset(line), end);
  }
}
