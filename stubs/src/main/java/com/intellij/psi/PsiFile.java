// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.psi;

/** The parsed form of a file. */
public interface PsiFile {
}
