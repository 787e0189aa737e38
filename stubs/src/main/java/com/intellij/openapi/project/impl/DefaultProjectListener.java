// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.project.impl;

import com.intellij.openapi.project.Project;

/** Hears the default project (the template of project settings) being created. */
public interface DefaultProjectListener {
  void defaultProjectImplCreated(Project defaultProject);
}
