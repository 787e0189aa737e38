// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor;

/** The editors open for one file. */
public interface FileEditorComposite {
}
