// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds a project's modules. */
public class ModuleManager {
  private static final Map<Project, ModuleManager> managers = new ConcurrentHashMap<>();
  private final List<Module> modules = new CopyOnWriteArrayList<>();

  public static ModuleManager getInstance(Project project) { return managers.computeIfAbsent(project, p -> new ModuleManager()); }

  public Module[] getModules() { return modules.toArray(new Module[0]); }
}
