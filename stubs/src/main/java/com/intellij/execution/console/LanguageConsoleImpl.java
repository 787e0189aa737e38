// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.console;

import com.intellij.execution.impl.ConsoleViewImpl;
import com.intellij.openapi.editor.Editor;

/** A console with an input editor below its output. */
public class LanguageConsoleImpl extends ConsoleViewImpl {
  private final Editor consoleEditor;

  public LanguageConsoleImpl(Editor historyViewer, Editor consoleEditor) {
    super(historyViewer);
    this.consoleEditor = consoleEditor;
  }

  public Editor getConsoleEditor() { return consoleEditor; }
}
