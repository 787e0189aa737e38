// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor;

public enum EditorKind { UNTYPED, MAIN_EDITOR, CONSOLE, PREVIEW, DIFF }
