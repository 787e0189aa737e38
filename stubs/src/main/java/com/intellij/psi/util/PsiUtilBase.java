// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.psi.util;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public final class PsiUtilBase {
  private PsiUtilBase() {
  }

  /** The stand-in host parses no files: there is no PSI file for any editor. */
  public static PsiFile getPsiFileInEditor(Editor editor, Project project) {
    return null;
  }
}
