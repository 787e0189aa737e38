// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import com.intellij.openapi.project.Project;

/** Selects the file at [path] of the project. */
public class FileSelectInContext implements SelectInContext {
  private final Project myProject;
  private final String myPath;

  public FileSelectInContext(Project project, String path) {
    myProject = project;
    myPath = path;
  }

  @Override public Project getProject() { return myProject; }

  public String getPath() { return myPath; }
}
