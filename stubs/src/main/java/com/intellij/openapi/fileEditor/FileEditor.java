// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.util.UserDataHolder;

/** An editor of a file. */
public interface FileEditor extends UserDataHolder {
  String getName();
}
