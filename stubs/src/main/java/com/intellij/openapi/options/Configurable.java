// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options;

/** A settings page. */
public interface Configurable {
  default void disposeUIResources() { }
}
