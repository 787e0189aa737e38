// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.intention;

/** A quick fix or intention offered at the caret. */
public interface IntentionAction {
  /** The text shown in the Alt+Enter list. */
  default String getText() { return ""; }
}
