// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.lookup;

/** Told when the completion popup changes. */
public interface LookupListener {
  default void uiRefreshed() {
  }
}
