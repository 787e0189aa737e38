// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

/** A view that can show (select) a file. */
public interface SelectInTarget {
  void selectIn(SelectInContext context, boolean requestFocus);
}
