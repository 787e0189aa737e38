// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options;

/** A group of settings pages. */
public interface ConfigurableGroup {
  Configurable[] getConfigurables();
}
