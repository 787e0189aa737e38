// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options.newEditor;

import com.intellij.openapi.project.Project;

/** A settings page of a project. */
public interface ConfigurableProjectProvider {
  Project getProject();
}
