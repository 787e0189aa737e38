// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor;

public interface CaretModel {
  int getOffset();
}
