// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options.ex;

/** Orders settings pages: a higher weight comes first. */
public interface Weighted {
  int getWeight();
}
