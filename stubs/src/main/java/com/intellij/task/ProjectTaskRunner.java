// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.task;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;

public abstract class ProjectTaskRunner {
  public static final ExtensionPointName<ProjectTaskRunner> EP_NAME = ExtensionPointName.create("com.intellij.projectTaskRunner");

  public abstract boolean canRun(Project project, ProjectTask task, ProjectTaskContext context);
}
