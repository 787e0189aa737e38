// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.task;

import com.intellij.openapi.project.Project;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the tasks run for a project (the stand-in builds nothing). */
public class ProjectTaskManager {
  private static final Map<Project, ProjectTaskManager> managers = new ConcurrentHashMap<>();
  private final List<ProjectTask> ran = new CopyOnWriteArrayList<>();

  public static ProjectTaskManager getInstance(Project project) { return managers.computeIfAbsent(project, p -> new ProjectTaskManager()); }

  public ProjectTask createAllModulesBuildTask(boolean isIncrementalBuild, Project project) {
    return new ProjectTask() {};
  }

  public void run(ProjectTaskContext context, ProjectTask task) { ran.add(task); }
}
