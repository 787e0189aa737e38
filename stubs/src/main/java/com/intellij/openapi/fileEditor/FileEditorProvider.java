// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor;

/** Creates an editor of some kind for a file. */
public interface FileEditorProvider {
}
