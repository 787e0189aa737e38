// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Editor;

/** A file editor showing text. */
public interface TextEditor extends FileEditor {
  Editor getEditor();
}
