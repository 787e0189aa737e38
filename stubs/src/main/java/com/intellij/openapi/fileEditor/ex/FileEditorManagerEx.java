// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor.ex;

/** The project's shared file editor manager. */
public abstract class FileEditorManagerEx {
}
