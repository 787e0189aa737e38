// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.impl;

import com.intellij.openapi.editor.Editor;
import javax.swing.JPanel;

/** A console: a panel showing its output editor. */
public class ConsoleViewImpl extends JPanel {
  private final Editor editor;

  public ConsoleViewImpl(Editor editor) { this.editor = editor; }

  public Editor getEditor() { return editor; }
}
