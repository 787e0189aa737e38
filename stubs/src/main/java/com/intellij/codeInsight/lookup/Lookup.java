// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.lookup;

/** The completion popup. */
public interface Lookup {
  void addLookupListener(LookupListener listener);
}
